/*
 * Runnable whose behaviour is chosen by kind: 0 and 1 forward value and payload to a dispatchEvent
 * callback, and any other kind updates a document-capture overlay. The four-argument constructor
 * takes kind explicitly. The three-argument constructor always sets kind 2, with a
 * DocumentCaptureFragment target and a TemplateProximity payload.
 */
package unnamed;

import android.graphics.Point;

import com.zenratro.vdlibraryimageprocessing.VDConstantDefinition;

import java.io.Serializable;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int value;

    public TaskRunnable(Object target, int value, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0: target is a ProfileWriter, and value and payload are forwarded to its
            // callback.
            case 0:
                ((ProfileWriter) this.target).callback.dispatchEvent(this.value, this.payload);
                return;
            // Kind 1: target is itself the ConnectionCallback.
            case 1:
                ((ConnectionCallback) this.target).dispatchEvent(this.value, this.payload);
                return;
            // Any other kind casts target to DocumentCaptureFragment and payload to
            // TemplateProximity, and value becomes the overlay's last colour index.
            default:
                DocumentCaptureFragment documentCaptureFragment = (DocumentCaptureFragment) this.target;
                VDConstantDefinition.TemplateProximity templateProximity = (VDConstantDefinition.TemplateProximity) this.payload;
                int i = this.value;
                boolean z = documentCaptureFragment.getState().isSearching;
                Point viewSize = documentCaptureFragment.getDisplaySize();
                OverlayController overlayController = documentCaptureFragment.overlayController;
                // The index is written while holding the overlayController lock.
                synchronized (overlayController) {
                    overlayController.lastColorIndex.set(i);
                }
                // The overlay is laid out again for ERROR and for every proximity other than
                // NOT_FOUND. NOT_FOUND lays it out only while the fragment is searching. The help
                // text is refreshed in every case.
                if (templateProximity != VDConstantDefinition.TemplateProximity.ERROR) {
                    if (templateProximity == VDConstantDefinition.TemplateProximity.NOT_FOUND) {
                        if (z) {
                            documentCaptureFragment.overlayController.layoutOverlay(documentCaptureFragment.requireActivity(), documentCaptureFragment.cropRect, viewSize);
                        }
                    } else {
                        VDConstantDefinition.TemplateProximity templateProximity2 = VDConstantDefinition.TemplateProximity.EXTREMELY_FAR;
                        documentCaptureFragment.overlayController.layoutOverlay(documentCaptureFragment.requireActivity(), documentCaptureFragment.cropRect, viewSize);
                    }
                } else {
                    documentCaptureFragment.overlayController.layoutOverlay(documentCaptureFragment.requireActivity(), documentCaptureFragment.cropRect, viewSize);
                }
                documentCaptureFragment.updateHelpText();
                return;
        }
    }

    public TaskRunnable(DocumentCaptureFragment target, VDConstantDefinition.TemplateProximity payload, int value) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }
}
