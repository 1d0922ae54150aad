package unnamed;

import java.util.AbstractList;

/** An immutable list, such as the list view of an immutable set. */
public abstract class ImmutableList extends AbstractList {
}
