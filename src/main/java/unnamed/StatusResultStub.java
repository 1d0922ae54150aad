package unnamed;

import com.google.android.gms.common.api.ResultCallback;

/** The result callbacks of a Google Play services call whose result is a Status: it goes to callback. */
public final class StatusResultStub extends ResultStub {
    public final ResultCallback callback;

    public StatusResultStub(String descriptor, ResultCallback callback) {
        attachInterface(this, descriptor);
        this.callback = callback;
    }
}
