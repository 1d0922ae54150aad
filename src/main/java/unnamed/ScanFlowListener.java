/*
 * Reacts to a state callback of a DocumentCaptureFragment, with kind choosing the reaction. Kind 0
 * schedules two ShutterRunnable tasks on a new Handler, half a second apart. Any other kind
 * restarts detection for the obverse face. It loads the possible reverse documents into the
 * document list and picks a passport or document search state and help image from the first listed
 * document. It then turns detection back on and refreshes the overlay.
 */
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
    public final void onRecordingChanged(boolean isFlashEnabled) {
        switch (kind) {
            case 0: {
                DocumentCaptureFragment fragment = owner;
                // new Handler() binds to the calling thread's Looper, so this path must run on a
                // thread that has one.
                Handler shutterHandler = new Handler();
                // Mode 12 runs 1000 ms after this call and mode 13 runs 1500 ms after it.
                shutterHandler.postDelayed(new ShutterRunnable(fragment, 12), 1000);
                shutterHandler.postDelayed(new ShutterRunnable(fragment, 13), 1500);
                break;
            }
            default: {
                DocumentCaptureFragment fragment = owner;
                fragment.detectionController.onStateChanged();
                DocumentFace face = DocumentFace.OBVERSE;
                // The last message and reverse mode are cleared before the lists are replaced.
                fragment.lastMessage = "";
                fragment.useReverseDocuments = false;
                // documentList is refilled from possibleReverseDocuments, and possibleDocuments
                // gets its own copy of the same entries.
                fragment.documentList.replaceAll(fragment.possibleReverseDocuments);
                fragment.possibleDocuments = new ArrayList(fragment.possibleReverseDocuments);
                fragment.runOnUi(new DetectionRunnable(fragment, 4));
                // A document name is passed to the overlay only when exactly one document is
                // listed; otherwise null is passed.
                if (fragment.documentList.size() == 1) {
                    fragment.overlayController.show((String) fragment.documentList.first(), face, fragment.cropRect, fragment.getResourcesDatabase());
                } else {
                    fragment.overlayController.show(null, face, fragment.cropRect, fragment.getResourcesDatabase());
                }

                // Both the search state and the help image depend on whether the first listed
                // document is a passport.
                if (DocumentUtils.isPassport((String) fragment.documentList.first())) {
                    fragment.setState(CaptureState.SEARCHING_PASSPORT_WITHOUT_FLASH);
                } else {
                    fragment.setState(CaptureState.SEARCHING_OBVERSE_WITHOUT_FLASH);
                }

                if (DocumentUtils.isPassport((String) fragment.documentList.first())) {
                    fragment.overlayController.showHelpImage(fragment.overlayController.passportHelpImage);
                } else {
                    fragment.overlayController.showHelpImage(fragment.overlayController.documentHelpImage);
                }

                // Detection is turned back on only after the lists, state and help image are in
                // place; onStateChanged was already called at the start of this path.
                fragment.detectionController.active.set(true);
                fragment.overlayController.update(fragment.requireContext(), fragment.getConfig(), fragment.frameBuffer);
                fragment.runOnUi(new ShutterRunnable(fragment, 2));
                break;
            }
        }
    }
}
