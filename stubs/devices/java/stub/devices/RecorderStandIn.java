package stub.devices;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Stand-in for the device's video recorder (android.media.MediaRecorder; Robolectric runs no device, and its own
 * ShadowMediaRecorder writes no file): Robolectric's ShadowMediaRecorder, registered for every run by
 * {@link DeviceShadows}, which records what the camera stand-in ({@link CameraStandIn}) shows. Between start and stop
 * it takes the frame showing every {@link CameraStandIn#FRAME_MILLIS} ms (of the looper clock of the thread that
 * started it), the first at start, and writes it into the output file the code gave: a plain motion-JPEG stream, the
 * frames as JPEG images one after the other (no container header; {@code ffmpeg -f mjpeg -i <file>} plays it). Each
 * frame is the scene as the user sees it on the upright screen, at the video size (turned to the scene's
 * orientation; the camera's preview size when none is set). The output format and encoders asked for are not
 * followed. With a maximum duration, the info listener is told MEDIA_RECORDER_INFO_MAX_DURATION_REACHED once that
 * much is recorded, and recording ends, as on a device. Without camera images it is Robolectric's recorder, unchanged.
 */
@Implements(MediaRecorder.class)
public class RecorderStandIn extends ShadowMediaRecorder {
    @RealObject
    private MediaRecorder recorder;
    private OutputStream out;
    private Handler handler;
    private int run;
    private int recordedMillis;

    @Implementation
    protected void setOutputFile(File file) {
        setOutputFile(file.getPath());
    }

    @Implementation
    protected void start() {
        super.start();
        if (getOutputPath() == null || CameraStandIn.currentFrame() == null) {
            return;
        }
        try {
            out = new FileOutputStream(getOutputPath());
        } catch (IOException e) {
            throw new IllegalStateException("Can't write the recording " + getOutputPath(), e);
        }
        handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        recordedMillis = 0;
        record(++run);
    }

    @Implementation
    protected void stop() {
        super.stop();
        end();
    }

    @Implementation
    protected void reset() {
        super.reset();
        end();
    }

    @Implementation
    protected void release() {
        super.release();
        end();
    }

    private synchronized void record(int started) {
        if (started != run || out == null) {
            return;
        }
        BufferedImage scene = CameraStandIn.currentFrame();
        int width = getVideoWidth() > 0 ? getVideoWidth() : getCamera() != null ? getCamera().getParameters().getPreviewSize().width : 640;
        int height = getVideoHeight() > 0 ? getVideoHeight() : getCamera() != null ? getCamera().getParameters().getPreviewSize().height : 480;
        boolean turned = (scene.getHeight() > scene.getWidth()) != (height > width);
        try {
            out.write(CameraStandIn.jpeg(scene, turned ? height : width, turned ? width : height, 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        recordedMillis += CameraStandIn.FRAME_MILLIS;
        if (getMaxDuration() > 0 && recordedMillis >= getMaxDuration()) {
            end();
            if (getInfoListener() != null) {
                getInfoListener().onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
            }
            return;
        }
        handler.postDelayed(() -> record(started), CameraStandIn.FRAME_MILLIS);
    }

    private synchronized void end() {
        run++;
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            out = null;
        }
    }
}
