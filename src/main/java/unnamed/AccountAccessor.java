package unnamed;

import android.os.IInterface;

/** The account accessor interface of Google Play services (com.google.android.gms.common.internal.IAccountAccessor). */
public interface AccountAccessor extends IInterface {
}
