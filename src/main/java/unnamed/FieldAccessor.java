package unnamed;

import java.util.List;

/** Access to a message's repeated (list) fields by their field offset. */
public abstract class FieldAccessor {
    /** Freezes the list held at offset in target. */
    public abstract void makeImmutable(long offset, Object target);

    /** Merges the list at offset in source into the one at offset in target. */
    public abstract void mergeField(long offset, Object target, Object source);

    /** The list at offset in target, replaced by a mutable copy first if it is frozen. */
    public abstract List getMutableList(long offset, Object target);
}
