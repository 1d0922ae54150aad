package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;

import com.talbetro.vdvideoselfiecapture.other.DocumentRectangleOrFace;
import com.talbetro.vdvideoselfiecapture.other.FaceShapeView;

/**
 * Redraw of an overlay view on the UI thread after its colour changed; mode selects the view
 * (3: DocumentRectangleOrFace, 4: FaceShapeView), value is the previous colour. Mode 5 starts the
 * video-selfie countdown (value: the recording delay in ms).
 */
public final class UiUpdateTask implements Runnable {
    public final int value;
    public final int mode;
    public final Object target;

    public UiUpdateTask(int value, int mode, Object target) {
        this.value = value;
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 3: {
                DocumentRectangleOrFace view = (DocumentRectangleOrFace) target;
                view.paint.setColor(view.color);
                view.invalidate();
                break;
            }
            case 4: {
                FaceShapeView view = (FaceShapeView) target;
                if (view.animator != null) {
                    view.animator.cancel();
                }
                // fades the outline from the previous colour to the new one
                ObjectAnimator animator = ObjectAnimator.ofObject(view.paint, "color", new ArgbEvaluator(), value, view.color);
                animator.setDuration(500);
                animator.addUpdateListener(new AnimatorUpdateHandler(4, view));
                view.animator = animator;
                animator.start();
                break;
            }
            case 5:
                // the video-selfie countdown, as DispatchRunnable mode 5 runs it (target: the
                // DispatchRunnable whose target is the VideoFragmentTask)
                new DispatchRunnable(5, target).run();
                break;
            default:
                break;
        }
    }
}
