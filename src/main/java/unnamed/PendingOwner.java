package unnamed;

import java.util.ArrayList;

/**
 * A service client that PendingCallbacks deliver to: it keeps the callbacks still pending and its
 * connection state, with the service interface it is connected to.
 */
public class PendingOwner {
    public final ArrayList<PendingCallback> pendingCallbacks = new ArrayList<>();
    public int connectionState = 1;
    public Object serviceInterface;

    /** Moves to the given connection state with the given service (null when disconnected). */
    public void updateState(int state, Object service) {
        synchronized (this) {
            this.connectionState = state;
            this.serviceInterface = service;
        }
    }
}
