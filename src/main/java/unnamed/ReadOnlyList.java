/*
 * List type that also carries the ImmutableCollection marker, adding no members.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ReadOnlyList extends List, Collection, ImmutableCollection {
}
