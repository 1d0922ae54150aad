package unnamed;

import java.util.Set;

/**
 * Coordinates a sign-in for an API connection: its callbacks (g), requested scopes (d) and the
 * sign-in client (f), disconnected once the sign-in has been handled.
 */
public final class WY0 {
    public static final GZ0 h = new GZ0("SignIn.API");

    public final LY0 g;
    public final Set d;
    public final x7 f;

    public WY0(LY0 g, Set d, x7 f) {
        this.g = g;
        this.d = d;
        this.f = f;
    }
}
