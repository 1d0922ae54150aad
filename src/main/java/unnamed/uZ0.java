package unnamed;

import android.os.IBinder;

/** Response to resolving the account of a sign-in: the account accessor binder (b) and result (c). */
public final class uZ0 {
    public final IBinder b;
    public final Qp c;

    public uZ0(IBinder b, Qp c) {
        this.b = b;
        this.c = c;
    }
}
