package unnamed;

import java.nio.ByteBuffer;

/**
 * Base of the selfie screen's frame processors: holds the face detector client the frames are sent
 * to and the screen that receives the results.
 */
public abstract class ImageProcessor {
    /** The screen the results go to (a SelfieCaptureFragment), set by the subclass. */
    public Object owner;
    /** The face detector client (an ImageProcessorClient). */
    public final Object source;

    /** Creates the processor with a detector finding at most that many faces. */
    public ImageProcessor(int maxFaces) {
        this.source = new ImageProcessorClient(maxFaces);
    }

    /** Sends one NV21 camera frame to the detector; onDone runs after a result was handled, onFailure gets a failure. */
    public abstract void processBuffer(ByteBuffer buffer, int width, int height, int rotation, Runnable onDone, FrameCallback onFailure);
}
