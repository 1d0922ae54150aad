package unnamed;

import android.content.Context;
import android.util.Pair;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The face detector built into the app: one detector, finding faces in the NV21 frame (the face finding itself is
 * the stand-in stub.face.FaceFinder); faces narrower than the options' smallest size are left out, and with tracking
 * a face keeps its id while it is found frame after frame.
 */
public class LegacyFaceDetectorDelegate extends FaceDetectorDelegate {
    public final Context context;
    public final FaceOptions options;
    public final ComponentLogger logger;
    private boolean loaded;
    private int lastTrackingId;
    private boolean faceInLastFrame;

    public LegacyFaceDetectorDelegate(Context context, FaceOptions options, ComponentLogger logger) {
        this.context = context;
        this.options = options;
        this.logger = logger;
    }

    /** Loads the app's own detector; false: it is not the downloaded module's. */
    @Override
    public boolean load() throws DetectionException {
        loaded = true;
        return false;
    }

    @Override
    public void release() {
        loaded = false;
        faceInLastFrame = false;
    }

    @Override
    public Pair<List<DetectedFace>, List<DetectedFace>> detect(DetectionRequest request) {
        if (!loaded) {
            return Pair.create(null, null);
        }
        ByteBuffer source = request.buffer.duplicate();
        source.rewind();
        byte[] nv21 = new byte[source.remaining()];
        source.get(nv21);
        int uprightWidth = request.rotation % 180 == 0 ? request.width : request.height;
        List<DetectedFace> faces = new ArrayList<>();
        for (DetectedFace face : stub.face.FaceFinder.find(nv21, request.width, request.height, request.rotation)) {
            if (face.bounds.width() >= options.minFaceSize * uprightWidth) {
                faces.add(face);
            }
        }
        if (options.tracking && !faces.isEmpty()) {
            if (!faceInLastFrame) {
                lastTrackingId++;
            }
            faces.get(0).trackingId = lastTrackingId;
        }
        faceInLastFrame = !faces.isEmpty();
        return Pair.create(faces, null);
    }
}
