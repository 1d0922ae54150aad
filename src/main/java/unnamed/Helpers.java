package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Runs a backend request: Ok with the response text, or ApiError of the given request kind. */
public final class Helpers {
    private Helpers() {
    }

    public static Object executeRequest(Request request, OkHttpClient httpClient, int kind) {
        return BackendHttp.INSTANCE.execute(httpClient, request, kind, Ok::new);
    }
}
