package unnamed;

import android.os.IBinder;

/** Response to resolving the account of a sign-in: the account accessor binder (b) and result (c). */
public final class ResolveAccountResponse {
    public final IBinder b;
    public final PlayApiConnectionResult c;

    public ResolveAccountResponse(IBinder b, PlayApiConnectionResult c) {
        this.b = b;
        this.c = c;
    }
}
