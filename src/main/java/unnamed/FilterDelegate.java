package unnamed;

import java.util.List;

/**
 * A type as written: its constructor applied to type arguments.
 */
public abstract class FilterDelegate {

    /** The type arguments, outer classes' ones last. */
    public abstract List getArguments();
}
