package unnamed;

import android.os.IBinder;

/** Base of the binder stubs of Google Play services interfaces; code is the first transaction code they serve. */
public abstract class StubBase {
    public static final int code = IBinder.FIRST_CALL_TRANSACTION;
}
