package unnamed;

import java.util.Set;

/**
 * Connection callbacks of one API client (b, a PlayServicesApiClient) in the manager (f, a PlayApiManager) under key c: a tells
 * whether it connected; d/e hold the account accessor and scopes of the sign-in. b(PlayApiConnectionResult) reports a
 * failed sign-in to the API's connection.
 */
public final class PlayApiClientCallbacks {
    public boolean a;
    public final Object b;
    public final Object c;
    public Object d;
    public Object e;
    public final Object f;

    public PlayApiClientCallbacks(PlayServicesApiClient client, PlayApiKey key, PlayApiManager manager) {
        this.b = client;
        this.c = key;
        this.f = manager;
    }

    public void b(PlayApiConnectionResult result) {
        PlayApiConnection connection = ((PlayApiManager) this.f).j.get((PlayApiKey) this.c);
        if (connection != null) {
            connection.l(result, null);
        }
    }

    public Set scopes() {
        return (Set) this.e;
    }
}
