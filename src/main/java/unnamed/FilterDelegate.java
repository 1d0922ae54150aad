package unnamed;

import java.util.List;

/** A simple type: a constructor applied to arguments, possibly nullable. */
public abstract class FilterDelegate extends Owner implements ResolvedType {

    /** The type arguments, outer classes' ones last. */
    public List getArguments() {
        return getChildren();
    }
}
