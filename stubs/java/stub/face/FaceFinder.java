package stub.face;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import unnamed.DetectedFace;

/**
 * Stand-in for the face detector of the selfie screen's face pipeline (ML Kit face detection, not served, and the
 * platform's android.media.FaceDetector finds nothing under Robolectric). Works on the NV21 frame itself: the face is
 * the bounding box of the skin-coloured pixels (BT.601 chroma), if they cover enough of the frame; its head pose comes
 * from where its dark features (eyes, nose, mouth) sit in that box: shifted towards the screen's left is a yaw to the
 * user's left (positive), shifted up is a pitch up (positive). Coordinates are those of the upright frame (the
 * sensor's frame turned clockwise by {@code rotation}).
 */
public final class FaceFinder {
    private FaceFinder() {
    }

    /** The face of the frame, or none: at most one face. */
    public static List<DetectedFace> find(byte[] nv21, int width, int height, int rotation) {
        int turn = ((rotation % 360) + 360) % 360;
        boolean swap = turn % 180 != 0;
        int uprightWidth = swap ? height : width;
        int uprightHeight = swap ? width : height;
        boolean[] skin = new boolean[uprightWidth * uprightHeight];
        int left = uprightWidth, top = uprightHeight, right = -1, bottom = -1, count = 0;
        for (int v = 0; v < uprightHeight; v++) {
            for (int u = 0; u < uprightWidth; u++) {
                int x = turn == 90 ? v : turn == 180 ? width - 1 - u : turn == 270 ? width - 1 - v : u;
                int y = turn == 90 ? height - 1 - u : turn == 180 ? height - 1 - v : turn == 270 ? u : v;
                int chroma = width * height + (y / 2) * width + (x / 2) * 2;
                int cr = nv21[chroma] & 0xff;
                int cb = nv21[chroma + 1] & 0xff;
                if (cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173) {
                    skin[v * uprightWidth + u] = true;
                    count++;
                    left = Math.min(left, u);
                    right = Math.max(right, u);
                    top = Math.min(top, v);
                    bottom = Math.max(bottom, v);
                }
            }
        }
        List<DetectedFace> faces = new ArrayList<>();
        // A face covers at least a twentieth of the frame.
        if (count * 20 < uprightWidth * uprightHeight) {
            return faces;
        }
        // The features: dark pixels inside the face's box whose row has skin on both sides.
        double sumU = 0, sumV = 0;
        int features = 0;
        for (int v = top; v <= bottom; v++) {
            int rowLeft = -1, rowRight = -1;
            for (int u = left; u <= right; u++) {
                if (skin[v * uprightWidth + u]) {
                    if (rowLeft < 0) rowLeft = u;
                    rowRight = u;
                }
            }
            for (int u = rowLeft + 1; u < rowRight; u++) {
                int x = turn == 90 ? v : turn == 180 ? width - 1 - u : turn == 270 ? width - 1 - v : u;
                int y = turn == 90 ? height - 1 - u : turn == 180 ? height - 1 - v : turn == 270 ? u : v;
                if (!skin[v * uprightWidth + u] && (nv21[y * width + x] & 0xff) < 100) {
                    sumU += u;
                    sumV += v;
                    features++;
                }
            }
        }
        float yaw = 0, pitch = 0;
        if (features > 0) {
            double halfWidth = (right - left) / 2.0, halfHeight = (bottom - top) / 2.0;
            yaw = (float) Math.max(-90, Math.min(90, ((left + halfWidth) - sumU / features) / halfWidth * 90));
            pitch = (float) Math.max(-90, Math.min(90, ((top + halfHeight) - sumV / features) / halfHeight * 90));
        }
        faces.add(new DetectedFace(new Rect(left, top, right + 1, bottom + 1), yaw, pitch));
        return faces;
    }
}
