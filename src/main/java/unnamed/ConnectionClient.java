package unnamed;

import android.os.Bundle;

/** Client side of a service connection: told when it connects and when it is suspended. */
public interface ConnectionClient {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
