/*
 * Bound in its constructor to one registry and one pending result, and neither is changed later.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/** Drops a pending result from the registry once it completes. */
public final class CompletionListener implements PendingResult.StatusListener {
    public final PendingResultRegistry registry;
    public final PendingResult result;

    public CompletionListener(PendingResultRegistry registry, PendingResult result) {
        this.registry = registry;
        this.result = result;
    }

    @Override
    public void onComplete(Status status) {
        // Removes the result from the primary collection whatever the status, success and failure
        // alike.
        this.registry.primary.remove(this.result);
    }
}
