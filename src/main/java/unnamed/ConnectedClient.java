package unnamed;

import com.google.android.gms.common.api.Api;

/** A connection of the API manager to one Google API client. */
public final class ConnectedClient {
    public final Api.Client client;

    public ConnectedClient(Api.Client client) {
        this.client = client;
    }
}
