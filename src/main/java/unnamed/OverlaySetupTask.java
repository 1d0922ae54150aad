package unnamed;

import com.talbetro.vddocumentcapture.document.DocumentFace;

/** Sets the overlay of a new capture screen up for its first candidate document and face: guidance and the passport or document help image. */
public final class OverlaySetupTask implements Runnable {
    public final int kind;
    public final OverlayController overlay;
    public final String documentId;
    public final boolean obverse;

    public OverlaySetupTask(int kind, OverlayController overlay, String documentId, boolean obverse) {
        this.kind = kind;
        this.overlay = overlay;
        this.documentId = documentId;
        this.obverse = obverse;
    }

    @Override
    public void run() {
        DocumentCaptureFragment fragment = overlay.fragment;
        overlay.show(documentId, obverse ? DocumentFace.OBVERSE : DocumentFace.REVERSE, fragment.cropRect, fragment.getResourcesDatabase());
        overlay.helpImageView.setImageResource(DocumentUtils.isPassport(documentId) ? overlay.passportHelpImage : overlay.documentHelpImage);
        fragment.updateHelpText();
    }
}
