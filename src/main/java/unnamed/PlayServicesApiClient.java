package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Client of a Play services API: whether it needs a signed-in account (f), its scopes (a), the
 * remote service it got with an account accessor (h), and disconnection (b with a reason, e).
 */
public class PlayServicesApiClient {
    public final boolean requiresSignIn;
    public final Set<Object> scopes = new HashSet<>();
    public PlayAccountAccessor accessor;
    public Set<?> grantedScopes = Collections.emptySet();
    public boolean connected;
    public String disconnectReason;

    public PlayServicesApiClient(boolean requiresSignIn) {
        this.requiresSignIn = requiresSignIn;
    }

    public boolean f() {
        return this.requiresSignIn;
    }

    public Set a() {
        return this.scopes;
    }

    /** Gets the remote service with the account accessor (null for none) and the scopes. */
    public void h(PlayAccountAccessor accessor, Set scopes) {
        this.accessor = accessor;
        this.grantedScopes = scopes;
        this.connected = true;
    }

    public void b(String reason) {
        this.disconnectReason = reason;
        e();
    }

    public void e() {
        this.connected = false;
        this.accessor = null;
    }
}
