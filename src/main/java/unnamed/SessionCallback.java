package unnamed;

import android.hardware.Camera;

/** Folded camera-session picture callback; kind 6 logs the size of the picture data the camera delivered. */
public final class SessionCallback implements Camera.PictureCallback {
    public final int kind;

    public SessionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        Logger2.debug("SessionCallback", "picture data received: " + (data == null ? 0 : data.length) + " bytes");
    }
}
