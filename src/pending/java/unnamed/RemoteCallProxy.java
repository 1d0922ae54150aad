package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteCallProxy extends ProxyBase {

    public final DataGroupValidation binder;

    public RemoteCallProxy(DataGroupValidation dataGroupValidation,
            FieldInfo[] fieldInfoArray,
            boolean z,
            int i) {
        super(fieldInfoArray, z, i);
        this.binder = dataGroupValidation;
    }

    @Override
    public final void transactVoid(CallContext callContext, ResultCallback resultCallback) {
        try {
            Parcelable param = (ParcelableValue) ((TypedHolder) this.binder.typedHolder).payload;
            RemoteBinder remoteBinder = (BinderSession) ((SessionHolder) callContext).getSession();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(remoteBinder.descriptor);
            int version = ParcelCodec.VERSION;
            // presence flag followed by the optional payload
            if (param == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                param.writeToParcel(parcel, 0);
            }
            try {
                remoteBinder.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            resultCallback.delegate.onSuccess(null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
