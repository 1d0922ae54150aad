package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Gives the subcomposition state of a layout. */
public abstract class SubcomposeLayoutState {
    public abstract State a();

    /** Slots e of the layout node a. */
    public static final class State {
        public final Map<Object, SubcompositionNodeState> e = new LinkedHashMap<>();
        public ComposeLayoutNode a;
    }
}
