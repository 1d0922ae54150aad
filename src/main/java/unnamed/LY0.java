package unnamed;

import java.util.Set;

/**
 * Connection callbacks of one API client (b, an x7) in the manager (f, an xN) under key c: a tells
 * whether it connected; d/e hold the account accessor and scopes of the sign-in. b(Qp) reports a
 * failed sign-in to the API's connection.
 */
public final class LY0 {
    public boolean a;
    public final Object b;
    public final Object c;
    public Object d;
    public Object e;
    public final Object f;

    public LY0(x7 client, D7 key, xN manager) {
        this.b = client;
        this.c = key;
        this.f = manager;
    }

    public void b(Qp result) {
        JY0 connection = ((xN) this.f).j.get((D7) this.c);
        if (connection != null) {
            connection.l(result, null);
        }
    }

    public Set scopes() {
        return (Set) this.e;
    }
}
