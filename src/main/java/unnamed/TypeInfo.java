package unnamed;

import java.util.Collection;

/** A type that lists its element parts (annotations and the like). */
public interface TypeInfo {
    Collection getElements();
}
