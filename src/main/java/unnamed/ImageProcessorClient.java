package unnamed;

import java.nio.ByteBuffer;

/**
 * Face detector client of the selfie screen: finds up to maxFaces faces in an NV21 camera frame, as DetectedFace
 * boxes in the upright frame's pixels with their head pose.
 */
public final class ImageProcessorClient {
    public final int maxFaces;

    public ImageProcessorClient(int maxFaces) {
        this.maxFaces = maxFaces;
    }

    /** Detects the faces of the frame; the task holds the List of DetectedFace, or the failure. */
    public PendingTask process(FrameImage image) {
        try {
            ByteBuffer source = image.buffer.duplicate();
            source.rewind();
            byte[] nv21 = new byte[source.remaining()];
            source.get(nv21);
            java.util.List<DetectedFace> faces = stub.face.FaceFinder.find(nv21, image.width, image.height, image.rotation);
            return new PendingTask(faces.size() > maxFaces ? faces.subList(0, maxFaces) : faces, null);
        } catch (RuntimeException e) {
            return new PendingTask(null, e);
        }
    }
}
