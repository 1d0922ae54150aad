package unnamed;

import java.util.List;

/** Repeated field of a LiteMessage. */
public interface FieldList extends List<Object> {
}
