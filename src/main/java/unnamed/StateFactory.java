package unnamed;

import java.util.ArrayList;

/** Makes the state of a StatefulHost. */
public final class StateFactory {
    private StateFactory() {
    }

    /** An empty state for host with room for capacity entries. */
    public static Object create(StatefulHost host, int capacity) {
        return new ArrayList<Object>(capacity);
    }
}
