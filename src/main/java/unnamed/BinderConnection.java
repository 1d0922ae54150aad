/*
 * Proxy over an IBinder whose behaviour all lives in BaseProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BaseProxy implements ServiceInterface {
   public BinderConnection(final IBinder binder, final String s, final int n) {
      super(binder, s, n);
   }
}
