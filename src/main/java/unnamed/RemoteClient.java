/*
 * Holds a base URL and an OkHttp client for running requests. request is a suspend-style call: it
 * builds a RequestBlock that carries this client and every request argument, and passes it to
 * withContext on DispatcherProvider.background together with the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

/**
 * HTTP client bound to a base URL.
 */
public final class RemoteClient {
    public final String baseUrl;
    public final OkHttpClient client;

    public RemoteClient(String baseUrl, OkHttpClient client) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(client, "client");
        this.baseUrl = baseUrl;
        this.client = client;
    }

    public Object request(String httpMethod, String path, byte[] body, String contentType, ByteArrayProvider byteArrayProvider, ByteArrayProvider byteArrayProvider2, String str, boolean z, ResponseCallback responseCallback, Continuation continuation) {
        // The argument order differs from the parameter list: path comes before httpMethod, and z
        // before str. The trailing null is passed to RequestBlock as given.
        return CollectionUtils2.withContext(continuation, DispatcherProvider.background, new RequestBlock(this, path, httpMethod, body, contentType, byteArrayProvider, byteArrayProvider2, z, str, responseCallback, null));
    }

    /**
     * Both branches run the same null checks and assignments, so i does not change the resulting
     * object.
     */
    public RemoteClient(String baseUrl, OkHttpClient client, int i) {
        if (i != 1) {
            Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
            Intrinsics.checkNotNullParameter(client, "client");
            this.baseUrl = baseUrl;
            this.client = client;
            return;
        }
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(client, "client");
        this.baseUrl = baseUrl;
        this.client = client;
    }
}
