/*
 * Runs one remote call for the Google Play services task API. doExecute writes an optional
 * Parcelable payload into a parcel, sends it through the client's service binder, then completes
 * the task with a null result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoteCallProxy extends TaskApiCall {

    public final RemoteCallBuilder binder;

    public RemoteCallProxy(RemoteCallBuilder dataGroupValidation,
            Feature[] fieldInfoArray,
            boolean z,
            int i) {
        super(fieldInfoArray, z, i);
        this.binder = dataGroupValidation;
    }

    @Override
    public final void doExecute(Api.AnyClient callContext, TaskCompletionSource resultCallback) {
        try {
            // The payload comes from the typedHolder of the binder field and may be null; the
            // presence flag written below records which case applies.
            Parcelable param = (Parcelable) ((TypedHolder) this.binder.typedHolder).payload;
            AccountAccessorProxy remoteBinder = (AccountAccessorProxy) ((BaseGmsClient) callContext).getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(remoteBinder.descriptor);
            int version = StubBase.code;
            // presence flag followed by the optional payload
            if (param == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                param.writeToParcel(parcel, 0);
            }
            try {
                // The transaction uses code 1 and passes no reply parcel, so nothing is read back.
                remoteBinder.remote.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled even when transact throws.
                parcel.recycle();
            }
            // The task is completed only after transact returns; any exception skips this step.
            resultCallback.setResult(null);
        } catch (Throwable throwable) {
            // The original throwable is rethrown unchanged, whatever its type, instead of being
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave without a declaration. The return
     * type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
