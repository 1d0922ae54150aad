/*
 * Runnable that acts only when keepOpen is false and dismissOnStop is true: it asks the host's
 * fragment to start a finish intent whose boolean extra, stored under the action's own name, is
 * true. Otherwise it does nothing.
 */
package unnamed;

import android.content.Intent;

public final class FinishFragmentTask implements Runnable {
    public final boolean keepOpen;
    public final DocumentImageSaver host;
    public final boolean dismissOnStop;

    public FinishFragmentTask(DocumentImageSaver host, boolean keepOpen, boolean dismissOnStop) {
        this.host = host;
        this.keepOpen = keepOpen;
        this.dismissOnStop = dismissOnStop;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DocumentImageSaver host = this.host;
        // This getClass() call and the one on the fragment serve only as null checks, throwing
        // NullPointerException before any intent is built.
        host.getClass();
        if (!this.keepOpen && this.dismissOnStop) {
            ViewBase fragment = host.fragment;
            fragment.getClass();
            Intent intent = new Intent("com.zenratro.documentCapture.documentFragment.finishFragment");
            intent.putExtra("com.zenratro.documentCapture.documentFragment.finishFragment", true);
            fragment.startIntent(intent, null);
        }
    }
}
