/*
 * Runs a BaseImplementation.ApiMethodImpl against a connected client and routes failures into that
 * method's result. A Status is set directly, and a RuntimeException becomes a status 10 failure.
 * register records the method in a registry map and attaches a listener to its result.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.util.Map;

public final class TaskCompletionCallback extends ApiCall {
    public final BaseImplementation.ApiMethodImpl completionSource;

    public TaskCompletionCallback(BaseImplementation.ApiMethodImpl apiMethod) {
        super(2);
        this.completionSource = apiMethod;
    }

    @Override
    public final void onFailure(Status status) {
        try {
            // An IllegalStateException from setFailedResult is caught and dropped, so reporting a
            // failure never throws out of this callback.
            this.completionSource.setFailedResult(status);
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        String simpleName = runtimeException.getClass().getSimpleName();
        String localizedMessage = runtimeException.getLocalizedMessage();
        // The capacity covers the class name, the two characters of ": " and the message, where a
        // null message counts as the four characters of "null". For example, an
        // IllegalArgumentException with message bad yields "IllegalArgumentException: bad".
        StringBuilder sb = new StringBuilder(String.valueOf(localizedMessage).length() + simpleName.length() + 2);
        sb.append(simpleName);
        sb.append(": ");
        sb.append(localizedMessage);
        Status status = new Status(10, sb.toString());
        try {
            this.completionSource.setFailedResult(status);
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public final void doExecute(ConnectedClient connectedClient) throws DeadObjectException {
        BaseImplementation.ApiMethodImpl apiMethod = this.completionSource;
        try {
            Api.Client client = connectedClient.client;
            apiMethod.getClass();
            try {
                apiMethod.run(client);
            } catch (DeadObjectException e) {
                // run has already set the failed result (status 8) on apiMethod.
                throw e;
            } catch (RemoteException e) {
                // run has already set the failed result (status 8) on apiMethod.
            }
        } catch (RuntimeException e) {
            // Only DeadObjectException leaves doExecute; any RuntimeException from running the
            // method becomes a failed result.
            onException(e);
        }
    }

    @Override
    public final void register(PendingResultRegistry taggedHolder, boolean value) {
        final BaseImplementation.ApiMethodImpl apiMethod = this.completionSource;
        ((Map) taggedHolder.primary).put(apiMethod, Boolean.valueOf(value));
        CompletionListener listener = new CompletionListener(taggedHolder, apiMethod);
        apiMethod.getClass();
        // Under the result's lock: a ready result calls listener at once, which drops it from the map.
        apiMethod.addStatusListener(listener);
    }
}
