package unnamed;

import android.os.Bundle;

/** Google Play services measurement event handler, served across a binder. */
public interface EventHandlerInterface {
    void onEvent(long timestamp, Bundle bundle, String origin, String name);

    int getIdentityHash();
}
