package unnamed;

import java.util.Set;

/**
 * Coordinates a sign-in for an API connection: its callbacks (g), requested scopes (d) and the
 * sign-in client (f), disconnected once the sign-in has been handled.
 */
public final class ApiSignInCoordinator {
    public static final SignInApiClientBuilder h = new SignInApiClientBuilder("SignIn.API");

    public final PlayApiClientCallbacks g;
    public final Set d;
    public final PlayServicesApiClient f;

    public ApiSignInCoordinator(PlayApiClientCallbacks g, Set d, PlayServicesApiClient f) {
        this.g = g;
        this.d = d;
        this.f = f;
    }
}
