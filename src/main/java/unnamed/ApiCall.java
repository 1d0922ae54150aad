package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/** A call queued for a connected Google API client: run it, or report its failure. */
public abstract class ApiCall {
    public final int type;

    public ApiCall(int type) {
        this.type = type;
    }

    /** Reports that the call failed with the given status. */
    public abstract void onFailure(Status status);

    /** Reports that the call failed with the given exception. */
    public abstract void onException(RuntimeException runtimeException);

    /** Runs the call against the connected client. */
    public abstract void doExecute(ConnectedClient connectedClient) throws DeadObjectException;

    /** Records the call's pending result in the registry; value tells whether it is to be kept on reconnection. */
    public abstract void register(PendingResultRegistry registry, boolean value);
}
