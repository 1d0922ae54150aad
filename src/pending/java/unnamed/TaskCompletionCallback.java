package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class TaskCompletionCallback extends ApiCall {
    public final ApiMethod completionSource;

    public TaskCompletionCallback(ApiMethod apiMethod) {
        super(2);
        this.completionSource = apiMethod;
    }

    @Override
    public final void onFailure(Status status) {
        try {
            this.completionSource.setFailedResult(status);
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        String simpleName = runtimeException.getClass().getSimpleName();
        String localizedMessage = runtimeException.getLocalizedMessage();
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
        ApiMethod apiMethod = this.completionSource;
        try {
            RemoteClient client = connectedClient.client;
            apiMethod.getClass();
            try {
                apiMethod.run(client);
            } catch (DeadObjectException e) {
                apiMethod.setFailedResult(new Status(1, 8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e) {
                apiMethod.setFailedResult(new Status(1, 8, e.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e) {
            onException(e);
        }
    }

    @Override
    public final void register(TaggedHolder taggedHolder, boolean value) {
        final ApiMethod apiMethod = this.completionSource;
        ((Map) taggedHolder.primary).put(apiMethod, Boolean.valueOf(value));
        CompletionListener listener = new CompletionListener(taggedHolder, apiMethod);
        apiMethod.getClass();
        synchronized (apiMethod.lock) {
            if (apiMethod.isReady()) {
                ((Map) taggedHolder.primary).remove(apiMethod);
            } else {
                apiMethod.listeners.add(listener);
            }
        }
    }
}
