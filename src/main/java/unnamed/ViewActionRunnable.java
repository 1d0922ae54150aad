package unnamed;

import android.view.View;

/**
 * UI action on the document capture overlay, picked by kind: 0 flips the help image to show the
 * document must be turned over, 1 draws the frame as a rectangle, 2 draws it with the corner
 * arrows, 3 shows the help image value, 4 puts the current help text on screen.
 */
public final class ViewActionRunnable implements Runnable {
    public final OverlayController overlay;
    public final int kind;
    public final int value;

    public ViewActionRunnable(OverlayController overlay, int kind) {
        this(overlay, kind, 0);
    }

    public ViewActionRunnable(OverlayController overlay, int kind, int value) {
        this.overlay = overlay;
        this.kind = kind;
        this.value = value;
    }

    private void setArrowsVisibility(int visibility) {
        overlay.arrowTopLeft.setVisibility(visibility);
        overlay.arrowTopRight.setVisibility(visibility);
        overlay.arrowBottomLeft.setVisibility(visibility);
        overlay.arrowBottomRight.setVisibility(visibility);
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // A half turn around the vertical axis, as a document being turned over.
                overlay.helpImageView.setRotationY(0f);
                overlay.helpImageView.animate().rotationY(180f).setDuration(600L).start();
                return;
            case 1:
                overlay.documentRectangle.setVisibility(View.VISIBLE);
                setArrowsVisibility(View.INVISIBLE);
                return;
            case 2:
                overlay.documentRectangle.setVisibility(View.INVISIBLE);
                setArrowsVisibility(View.VISIBLE);
                return;
            case 3:
                overlay.helpImageView.setImageResource(value);
                overlay.helpImageView.setVisibility(View.VISIBLE);
                return;
            default:
                overlay.fragment.updateHelpText();
                return;
        }
    }
}
