/*
 * ApiException subclass that carries a given Status, with no behaviour of its own.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class StatusResult2 extends ApiException {
    public StatusResult2(Status status) {
        super(status);
    }
}
