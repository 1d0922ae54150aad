package unnamed;

import android.os.Handler;

import com.talbetro.vddocumentcapture.document.DocumentFace;

import java.util.ArrayList;

public final class ScanFlowListener implements StateCallback {
    public final int kind;
    public final DocumentCaptureFragment owner;

    public ScanFlowListener(DocumentCaptureFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void k(boolean isFlashEnabled) {
        switch (kind) {
            case 0: {
                DocumentCaptureFragment fragment = owner;
                // new Handler() binds to the calling thread's Looper and throws if that thread has
                // none.
                Handler shutterHandler = new Handler();
                // Two posts run at 1000 ms and 1500 ms.
                shutterHandler.postDelayed(new ShutterRunnable(fragment, 12), 1000);
                shutterHandler.postDelayed(new ShutterRunnable(fragment, 13), 1500);
                break;
            }
            default: {
                DocumentCaptureFragment fragment = owner;
                fragment.y0.a();
                DocumentFace face = DocumentFace.OBVERSE;
                fragment.lastMessage = "";
                fragment.o1 = false;
                fragment.documentList.i(fragment.possibleReverseDocuments);
                // The copy keeps later changes to possibleDocuments out of
                // possibleReverseDocuments.
                fragment.possibleDocuments = new ArrayList(fragment.possibleReverseDocuments);
                fragment.b0(new DetectionRunnable(fragment, 4));
                // Only a single candidate passes its name to the overlay, and otherwise null is
                // passed.
                if (fragment.documentList.m() == 1) {
                    fragment.overlayController.e((String) fragment.documentList.h(), face, fragment.e1, fragment.K0());
                } else {
                    fragment.overlayController.e(null, face, fragment.e1, fragment.K0());
                }

                // The passport check picks both the search state and the overlay item below.
                if (DocumentUtils.a((String) fragment.documentList.h())) {
                    fragment.G0(CaptureState.SEARCHING_PASSPORT_WITHOUT_FLASH);
                } else {
                    fragment.G0(CaptureState.SEARCHING_OBVERSE_WITHOUT_FLASH);
                }

                if (DocumentUtils.a((String) fragment.documentList.h())) {
                    fragment.overlayController.d(fragment.overlayController.D);
                } else {
                    fragment.overlayController.d(fragment.overlayController.E);
                }

                // The flag is raised only after the state and overlay are updated.
                fragment.detectionController.q.set(true);
                fragment.overlayController.c(fragment.i(), fragment.X(), fragment.frameBuffer);
                fragment.b0(new ShutterRunnable(fragment, 2));
                break;
            }
        }
    }
}
