package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** A handler node registered on a ScopeState (its owner); disposing it removes the registration. */
public abstract class ScopeNode {
    ScopeState owner;
    DisposableHandle registration;

    public final ScopeState getOwner() {
        return owner;
    }

    public void dispose() {
        if (registration != null) {
            registration.dispose();
        }
    }
}
