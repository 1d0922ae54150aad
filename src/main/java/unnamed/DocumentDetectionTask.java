package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import com.zenratro.math.geometry.Matrix;
import com.zenratro.math.geometry.Rectangle;

/**
 * UI step of the video selfie's document search (kind 0 obverse, 1 reverse): the document box,
 * mapped back to the screen, is drawn; once the document side has stayed in view for the frame
 * budget the obverse turns to the reverse (the card flips), and the reverse ends the recording; the
 * obverse of a document with no reverse (a passport: {@link VideoSelfieFragment#isDocumentReady}) ends it.
 */
public final class DocumentDetectionTask implements Runnable {
    public final VideoSelfieFragment fragment;
    public final Rectangle candidate;
    public final VideoState state;
    public final Matrix spaceConverter;
    public final Point viewfinderSize;
    public final int kind;

    public DocumentDetectionTask(VideoSelfieFragment fragment, Rectangle candidate, VideoState state, Matrix spaceConverter, Point viewfinderSize, int kind) {
        this.fragment = fragment;
        this.candidate = candidate;
        this.state = state;
        this.spaceConverter = spaceConverter;
        this.viewfinderSize = viewfinderSize;
        this.kind = kind;
    }

    @Override
    public void run() {
        VideoSelfieFragment fragment = this.fragment;
        // A step that no longer matches the current state is dropped.
        if (fragment.getState() != state) {
            return;
        }
        if (candidate == null || candidate.isEmpty()) {
            fragment.updateDocumentRect(null);
            return;
        }
        Rect documentBox = candidate.times(spaceConverter.inverse()).toRect();
        fragment.updateDocumentRect(documentBox);
        if (fragment.countdownCounter.incrementAndGet() < fragment.fpsCounter.get()) {
            return;
        }
        fragment.countdownCounter.set(0);
        if (kind == 0 && fragment.isDocumentReady()) {
            fragment.setState(VideoState.VIDEO_SHOW_REVERSE);
            fragment.animateBackgrounds(true);
        } else {
            fragment.stopRecording();
        }
    }
}
