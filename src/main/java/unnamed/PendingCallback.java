/*
 * A callback holding a result code and optional extras. deliverResult updates the owner's state,
 * turns the code into a ConnectionResult and passes it to the subclass's onResult. cancel drops
 * the cached result and removes the callback from the owner's pendingCallbacks.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class PendingCallback {
    /**
     * Starts as Boolean.TRUE and is set to null by clearCachedResult under this object's lock.
     */
    public Object cachedResult;
    public boolean completed;
    public final PendingOwner owner;
    public final PendingOwner ownerCopy;
    public final int resultCode;
    public final Bundle resultExtras;

    public PendingCallback(PendingOwner owner, int i, Bundle bundle) {
        this.owner = owner;
        Boolean bool = Boolean.TRUE;
        this.ownerCopy = owner;
        this.cachedResult = bool;
        this.completed = false;
        this.resultCode = i;
        this.resultExtras = bundle;
    }

    public abstract void onResult(ConnectionResult callbackResult);

    public final void deliverResult() {
        ConnectionResult callbackResult;
        PendingOwner pendingOwner = this.owner;
        int i = this.resultCode;
        // Code 0 is dropped when shouldSkip returns true, and the owner's state is then left
        // unchanged. Otherwise it is reported as a ConnectionResult with code 8 and no intent.
        if (i == 0) {
            if (shouldSkip()) {
                return;
            }
            pendingOwner.updateState(1, null);
            callbackResult = new ConnectionResult(8, null);
        } else {
            pendingOwner.updateState(1, null);
            Bundle bundle = this.resultExtras;
            // A nonzero code is reported as it is, together with the PendingIntent stored under
            // the pendingIntent extra when extras were given.
            callbackResult = new ConnectionResult(i, bundle != null ? (PendingIntent) bundle.getParcelable("pendingIntent") : null);
        }
        onResult(callbackResult);
    }

    public final void clearCachedResult() {
        synchronized (this) {
            this.cachedResult = null;
        }
    }

    public final void cancel() {
        clearCachedResult();
        // Removal is synchronized on the owner's pendingCallbacks, the same list it removes from.
        synchronized (this.ownerCopy.pendingCallbacks) {
            PendingOwner pendingOwner = this.ownerCopy;
            pendingOwner.pendingCallbacks.remove(this);
        }
    }

    public abstract boolean shouldSkip();
}
