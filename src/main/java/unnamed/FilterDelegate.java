package unnamed;

/** A simple type: a constructor applied to arguments, possibly nullable. */
public abstract class FilterDelegate extends Owner implements ResolvedType {
}
