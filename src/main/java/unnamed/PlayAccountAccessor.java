package unnamed;

import android.os.IInterface;

/** Binder interface giving access to the signed-in account (IAccountAccessor). */
public interface PlayAccountAccessor extends IInterface {
}
