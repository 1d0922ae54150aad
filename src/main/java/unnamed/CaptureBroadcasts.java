package unnamed;

import com.talbetro.vddocumentcapture.VDDocumentCapture;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Broadcast actions the document capture activity's receiver handles: those its fragment sends it, and the SDK's stop from the launcher. */
public final class CaptureBroadcasts {
    public static final String FINISH_FRAGMENT = "com.zenratro.documentCapture.documentFragment.finishFragment";
    public static final String CAMERA_FAILURE = "com.zenratro.documentCapture.documentFragment.cameraFailure";
    public static final String TIME_WITHOUT_CAPTURE = "com.zenratro.documentCapture.documentFragment.timeWithoutCapture";

    /** All the actions, as registered by the document capture activity on resume. */
    public static final List<String> ACTIONS = Collections.unmodifiableList(Arrays.asList(FINISH_FRAGMENT, CAMERA_FAILURE, TIME_WITHOUT_CAPTURE, VDDocumentCapture.FORCE_STOP));

    private CaptureBroadcasts() {
    }
}
