package unnamed;

import android.os.Bundle;

/** A request of an app (appId) carrying the consent it was made under (bundle). */
public final class ConsentRequest {
    public final String appId;
    public final Bundle bundle;

    public ConsentRequest(String appId, Bundle bundle) {
        this.appId = appId;
        this.bundle = bundle;
    }
}
