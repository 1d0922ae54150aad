package unnamed;

import java.util.Collection;

/** A collection that cannot be changed. */
public interface ImmutableCollection extends Collection {
}
