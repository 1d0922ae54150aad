package stub.devices;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Stand-in for the device's cameras (android.hardware.Camera; Robolectric runs no device): Robolectric's
 * ShadowCamera, registered for every run by {@link DeviceShadows}, which shows images instead of a sensor's
 * picture. {@link #install} registers a back camera (id 0, sensor turned 90 degrees, as on phones) and a front
 * one (id 1, 270 degrees), with the device's camera features, and takes the images; each image is the scene as the user sees it on the upright
 * (portrait) screen, and the images follow each other frame by frame. While a preview runs, the camera hands
 * a frame every {@link #FRAME_MILLIS} ms (of the looper clock) to the preview callback on the looper of the
 * thread that started it: NV21 at the preview size of the camera's parameters, in the sensor's orientation,
 * into a queued callback buffer when callbacks with buffers are used (no free buffer: the frame is dropped).
 * takePicture stops the preview and hands the current frame as a JPEG at the picture size (turned by the
 * parameters' rotation). Without images it is Robolectric's camera, unchanged. {@link #installBack} gives the
 * back camera images of its own, in their own turn (the front one then shows the others alone).
 */
@Implements(Camera.class)
public class CameraStandIn extends ShadowCamera {
    public static final int FRAME_MILLIS = 100;
    public static final int BACK_ORIENTATION = 90;
    public static final int FRONT_ORIENTATION = 270;

    private static final List<BufferedImage> frames = new ArrayList<>();
    private static int shown = -1;
    private static final List<BufferedImage> backFrames = new ArrayList<>();
    private static int backShown = -1;

    @RealObject
    private Camera camera;
    private volatile Handler handler;
    private volatile Camera.PreviewCallback callback;
    private volatile boolean withBuffer;
    private volatile boolean oneShot;
    private final Deque<byte[]> buffers = new ArrayDeque<>();
    private volatile int run;
    private int orientation;
    private boolean back;

    /**
     * {@code -Dstart.camera} form: image files separated by commas, {@code file*N} for N frames of the same file;
     * nothing happens for an empty list.
     */
    public static void install(String imageFiles) {
        List<File> files = files(imageFiles);
        if (!files.isEmpty()) {
            install(files);
        }
    }

    /**
     * The back camera's own images ({@code -Dstart.camera.back}, in {@link #install(String)}'s form, after it),
     * shown in their own turn; nothing happens for an empty list.
     */
    public static synchronized void installBack(String imageFiles) {
        backFrames.clear();
        backShown = -1;
        backFrames.addAll(images(files(imageFiles)));
    }

    private static List<File> files(String imageFiles) {
        List<File> files = new ArrayList<>();
        for (String name : imageFiles.split(",")) {
            String[] repeated = name.trim().split("\\*");
            for (int i = 0; !repeated[0].isEmpty() && i < (repeated.length > 1 ? Integer.parseInt(repeated[1]) : 1); i++) {
                files.add(new File(repeated[0]));
            }
        }
        return files;
    }

    /** Registers the back and the front camera, showing these images in turn. */
    public static synchronized void install(List<File> imageFiles) {
        frames.clear();
        shown = -1;
        frames.addAll(images(imageFiles));
        ShadowCamera.clearCameraInfo();
        ShadowCamera.addCameraInfo(0, info(Camera.CameraInfo.CAMERA_FACING_BACK, BACK_ORIENTATION));
        ShadowCamera.addCameraInfo(1, info(Camera.CameraInfo.CAMERA_FACING_FRONT, FRONT_ORIENTATION));
        ShadowPackageManager device = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String feature : new String[] {PackageManager.FEATURE_CAMERA, PackageManager.FEATURE_CAMERA_ANY,
                PackageManager.FEATURE_CAMERA_FRONT, PackageManager.FEATURE_CAMERA_AUTOFOCUS, PackageManager.FEATURE_CAMERA_FLASH}) {
            device.setSystemFeature(feature, true);
        }
    }

    private static List<BufferedImage> images(List<File> imageFiles) {
        List<BufferedImage> images = new ArrayList<>();
        for (File file : imageFiles) {
            try {
                BufferedImage image = ImageIO.read(file);
                if (image == null) {
                    throw new IllegalArgumentException("Not an image: " + file);
                }
                images.add(image);
            } catch (IOException e) {
                throw new UncheckedIOException("Can't read the camera image " + file, e);
            }
        }
        return images;
    }

    /** Back to Robolectric's camera: no cameras, no images (between tests). */
    public static synchronized void reset() {
        frames.clear();
        shown = -1;
        backFrames.clear();
        backShown = -1;
        ShadowCamera.clearCameraInfo();
    }

    /** The images the cameras show, in turn (for the other device stand-ins). */
    public static synchronized List<BufferedImage> frames() {
        return Collections.unmodifiableList(new ArrayList<>(frames));
    }

    /** The image of the next frame, the images taken in turn; null without images. */
    public static synchronized BufferedImage nextFrame() {
        if (frames.isEmpty()) {
            return null;
        }
        shown = (shown + 1) % frames.size();
        return frames.get(shown);
    }

    /** The image of the last frame shown (the first before any); null without images. */
    public static synchronized BufferedImage currentFrame() {
        return frames.isEmpty() ? null : frames.get(Math.max(shown, 0));
    }

    /** The image of this camera's next frame: the back camera's own images when it has them. */
    private BufferedImage next() {
        synchronized (CameraStandIn.class) {
            if (!back || backFrames.isEmpty()) {
                return nextFrame();
            }
            backShown = (backShown + 1) % backFrames.size();
            return backFrames.get(backShown);
        }
    }

    /** The image of this camera's last frame. */
    private BufferedImage current() {
        synchronized (CameraStandIn.class) {
            return !back || backFrames.isEmpty() ? currentFrame() : backFrames.get(Math.max(backShown, 0));
        }
    }

    private static Camera.CameraInfo info(int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        return info;
    }

    /**
     * The scene as a sensor turned by {@code orientation} degrees sees it (turning the result clockwise by
     * that angle shows the scene upright), width x height ARGB pixels, nearest pixel.
     */
    public static int[] sensorPixels(BufferedImage scene, int width, int height, int orientation) {
        int[] pixels = new int[width * height];
        int turn = ((orientation % 360) + 360) % 360;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                double fx = (x + 0.5) / width, fy = (y + 0.5) / height;
                double sx = turn == 90 ? 1 - fy : turn == 180 ? 1 - fx : turn == 270 ? fy : fx;
                double sy = turn == 90 ? fx : turn == 180 ? 1 - fy : turn == 270 ? 1 - fx : fy;
                int px = Math.min(scene.getWidth() - 1, (int) (sx * scene.getWidth()));
                int py = Math.min(scene.getHeight() - 1, (int) (sy * scene.getHeight()));
                pixels[y * width + x] = scene.getRGB(px, py);
            }
        }
        return pixels;
    }

    /** The sensor's frame as NV21 (full-range BT.601, as the camera preview), into {@code out}. */
    public static byte[] nv21(BufferedImage scene, int width, int height, int orientation, byte[] out) {
        int[] pixels = sensorPixels(scene, width, height, orientation);
        int size = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int argb = pixels[y * width + x];
                int r = (argb >> 16) & 0xff, g = (argb >> 8) & 0xff, b = argb & 0xff;
                out[y * width + x] = (byte) clamp((19595 * r + 38470 * g + 7471 * b + 32768) >> 16);
                if (x % 2 == 0 && y % 2 == 0 && x / 2 < width / 2 && y / 2 < height / 2) {
                    int vu = size + (y / 2) * width + x;
                    out[vu] = (byte) clamp(128 + ((32768 * r - 27439 * g - 5329 * b + 32768) >> 16));
                    out[vu + 1] = (byte) clamp(128 + ((-11059 * r - 21709 * g + 32768 * b + 32768) >> 16));
                }
            }
        }
        return out;
    }

    /** The sensor's frame as a JPEG. */
    public static byte[] jpeg(BufferedImage scene, int width, int height, int orientation) {
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        picture.setRGB(0, 0, width, height, sensorPixels(scene, width, height, orientation), 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    @Implementation
    protected static Camera open(int cameraId) {
        Camera camera = ShadowCamera.open(cameraId);
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        ((CameraStandIn) Shadow.extract(camera)).orientation = info.orientation;
        ((CameraStandIn) Shadow.extract(camera)).back = info.facing == Camera.CameraInfo.CAMERA_FACING_BACK;
        return camera;
    }

    @Implementation
    protected void setPreviewCallback(Camera.PreviewCallback callback) {
        super.setPreviewCallback(callback);
        this.callback = callback;
        withBuffer = false;
        oneShot = false;
    }

    @Implementation
    protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
        super.setOneShotPreviewCallback(callback);
        this.callback = callback;
        withBuffer = false;
        oneShot = true;
    }

    /** As on Android, a null callback also empties the buffer queue. */
    @Implementation
    protected void setPreviewCallbackWithBuffer(Camera.PreviewCallback callback) {
        super.setPreviewCallbackWithBuffer(callback);
        this.callback = callback;
        withBuffer = true;
        oneShot = false;
        if (callback == null) {
            synchronized (buffers) {
                buffers.clear();
            }
        }
    }

    @Implementation
    protected void addCallbackBuffer(byte[] buffer) {
        synchronized (buffers) {
            buffers.add(buffer);
        }
    }

    @Implementation
    protected void startPreview() {
        super.startPreview();
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        handler = new Handler(looper);
        int started = ++run;
        handler.postDelayed(() -> showFrame(started), FRAME_MILLIS);
    }

    @Implementation
    protected void stopPreview() {
        super.stopPreview();
        run++;
    }

    @Implementation
    protected void release() {
        super.release();
        run++;
    }

    private void showFrame(int started) {
        if (started != run || !isPreviewing()) {
            return;
        }
        BufferedImage scene = next();
        Camera.PreviewCallback target = callback;
        if (scene != null && target != null) {
            Camera.Size size = getParameters().getPreviewSize();
            int length = size.width * size.height * 3 / 2;
            byte[] data = null;
            if (!withBuffer) {
                data = new byte[length];
            } else {
                synchronized (buffers) {
                    if (!buffers.isEmpty() && buffers.peekFirst().length >= length) {
                        data = buffers.pollFirst();
                    }
                }
            }
            if (data != null) {
                if (oneShot) {
                    callback = null;
                }
                target.onPreviewFrame(nv21(scene, size.width, size.height, orientation, data), camera);
            }
        }
        handler.postDelayed(() -> showFrame(started), FRAME_MILLIS);
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        BufferedImage scene = current();
        if (scene == null) {
            super.takePicture(shutter, raw, jpeg);
            return;
        }
        stopPreview();
        Camera.Parameters parameters = getParameters();
        Camera.Size size = parameters.getPictureSize();
        String value = parameters.get("rotation");
        int rotation = value == null ? 0 : Integer.parseInt(value);
        boolean turned = rotation % 180 != 0;
        byte[] picture = jpeg(scene, turned ? size.height : size.width, turned ? size.width : size.height, orientation - rotation);
        Handler target = handler != null ? handler : new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        target.post(() -> {
            if (shutter != null) {
                shutter.onShutter();
            }
            if (raw != null) {
                raw.onPictureTaken(null, camera);
            }
            if (jpeg != null) {
                jpeg.onPictureTaken(picture, camera);
            }
        });
    }
}
