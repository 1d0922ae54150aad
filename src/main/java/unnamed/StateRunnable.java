package unnamed;

import android.view.View;

/**
 * UI step of the selfie capture screen, picked by kind. 0: the challenge is over, its arrows,
 * animation and step text are hidden. 1: the capture ended without a recording to close, so the
 * photo and the finished result are sent. 2: the orientation guide and the instruction text follow
 * whether the device is held upright.
 */
public final class StateRunnable implements Runnable {
    public final SelfieCaptureFragment fragment;
    public final int kind;

    public StateRunnable(SelfieCaptureFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        SelfieCaptureFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                if (fragment.arrowContainer != null) {
                    fragment.arrowContainer.setVisibility(View.INVISIBLE);
                }
                if (fragment.gifImageView != null) {
                    fragment.gifImageView.setVisibility(View.GONE);
                }
                if (fragment.stepTextView != null) {
                    fragment.stepTextView.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 1: {
                fragment.broadcastPhotoCaptured();
                if (!fragment.finished) {
                    fragment.broadcastFinished(true);
                }
                return;
            }
            default: {
                if (fragment.orientationGuideImage == null || fragment.instructionTextView == null) {
                    return;
                }
                if (fragment.orientationOk) {
                    fragment.orientationGuideImage.setVisibility(View.INVISIBLE);
                    fragment.instructionTextView.setText(ResourceText.toText(String.valueOf(fragment.positionText)));
                } else {
                    fragment.orientationGuideImage.setVisibility(View.VISIBLE);
                    fragment.instructionTextView.setText(ResourceText.toText(String.valueOf(fragment.orientationText)));
                }
                return;
            }
        }
    }
}
