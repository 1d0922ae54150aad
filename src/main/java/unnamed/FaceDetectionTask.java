package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import com.zenratro.math.geometry.Matrix;
import com.zenratro.math.geometry.Rectangle;

/**
 * UI step of the video selfie's face search (kind 0): the face box, mapped back from viewfinder
 * space to the screen, is drawn; once the face has stayed in view for the frame budget
 * (fpsCounter frames) the capture moves on to the document obverse, or finishes when no document
 * is asked for.
 */
public final class FaceDetectionTask implements Runnable {
    public final VideoSelfieFragment fragment;
    public final boolean objectLost;
    public final Rectangle candidate;
    public final Matrix spaceConverter;
    public final Point viewfinderSize;
    public final int kind;

    public FaceDetectionTask(VideoSelfieFragment fragment, boolean objectLost, Rectangle candidate, Matrix spaceConverter, Point viewfinderSize, int kind) {
        this.fragment = fragment;
        this.objectLost = objectLost;
        this.candidate = candidate;
        this.spaceConverter = spaceConverter;
        this.viewfinderSize = viewfinderSize;
        this.kind = kind;
    }

    @Override
    public void run() {
        VideoSelfieFragment fragment = this.fragment;
        if (objectLost || candidate == null || candidate.isEmpty()) {
            fragment.updateFaceRect(null);
            fragment.countdownCounter.set(0);
            return;
        }
        Rect faceBox = candidate.times(spaceConverter.inverse()).toRect();
        fragment.updateFaceRect(faceBox);
        if (fragment.countdownCounter.incrementAndGet() < fragment.fpsCounter.get()) {
            return;
        }
        fragment.countdownCounter.set(0);
        if (fragment.isDocumentStepEnabled()) {
            fragment.setState(VideoState.VIDEO_SHOW_OBVERSE);
            fragment.updateFaceRect(null);
            fragment.animateBackgrounds(false);
        } else {
            fragment.stopRecording();
        }
    }
}
