package unnamed;

import java.util.AbstractCollection;

/** Base of the immutable collections (AbstractImmutableSet). */
public abstract class ImmutableCollectionBase2 extends AbstractCollection {
}
