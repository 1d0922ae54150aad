package unnamed;

import java.util.List;

/**
 * Face detector client of the selfie screen: finds up to maxFaces faces in an NV21 camera frame through the face
 * pipeline that FaceDetectorFactory builds for the default options (one per app), as DetectedFace boxes in the
 * upright frame's pixels with their head pose.
 */
public final class ImageProcessorClient {
    private static FaceDetectorFactory detectors;

    public final int maxFaces;
    private final FaceDetectorPipeline pipeline;
    private boolean started;

    public ImageProcessorClient(int maxFaces) {
        this.maxFaces = maxFaces;
        synchronized (ImageProcessorClient.class) {
            if (detectors == null) {
                detectors = new FaceDetectorFactory(new ContextProvider(AppContextHolder.getInstance().getContext(), 1));
            }
            this.pipeline = (FaceDetectorPipeline) detectors.get(FaceDetectorPipeline.defaultOptions);
        }
    }

    /** Detects the faces of the frame; the task holds the List of DetectedFace, or the failure. */
    public PendingTask process(FrameImage image) {
        try {
            synchronized (pipeline) {
                if (!started) {
                    pipeline.start();
                    started = true;
                }
            }
            List<DetectedFace> faces = (List<DetectedFace>) pipeline.detect(image);
            return new PendingTask(faces.size() > maxFaces ? faces.subList(0, maxFaces) : faces, null);
        } catch (DetectionException | RuntimeException e) {
            return new PendingTask(null, e);
        }
    }
}
