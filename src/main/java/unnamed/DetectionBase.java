package unnamed;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the document detection controller: the camera it drives, the screen it reports to
 * (callbacks), the camera callback handler, and the still-picture retry state. Detection work is
 * posted to its own background thread.
 */
public class DetectionBase {
    /** Delay before a blurred still is retaken, in milliseconds, so the refocus can settle. */
    public static final long RETRY_DELAY_MILLIS = 500L;

    public final ScreenCallbacks callbacks;
    public final CaptureStateHandler stateHandler;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final AtomicBoolean stopRequested = new AtomicBoolean(false);
    public final AtomicBoolean retryPending = new AtomicBoolean(false);
    public final Handler focusHandler = new Handler(Looper.getMainLooper());
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public TaskQueue camera;
    public int retryCount;
    public boolean vibrate;
    public Vibrator vibrator;
    private HandlerThread workerThread;
    private Handler workerHandler;

    public DetectionBase(ScreenCallbacks callbacks) {
        this.callbacks = callbacks;
        this.stateHandler = new CaptureStateHandler(0, this);
    }

    /**
     * Runs the task on the detection thread. A null task is the camera-closed signal: detection
     * stops running.
     */
    public final synchronized void post(Runnable task) {
        if (task == null) {
            this.running.set(false);
            return;
        }
        if (this.workerHandler == null) {
            this.workerThread = new HandlerThread("DetectionThread");
            this.workerThread.start();
            this.workerHandler = new Handler(this.workerThread.getLooper());
        }
        this.workerHandler.post(task);
    }

    /**
     * Applies the first supported focus mode of the list on the camera, then runs next once the
     * camera has taken the settings.
     */
    public final void applyFocus(List<FocusMode> focusModes, Runnable next) {
        CameraParameterApplier settings = ((CameraController) this.camera).newSession();
        settings.focusOptions = new ArrayList<>(focusModes);
        settings.applySettings();
        settings.submitRequest(applied -> next.run());
    }

    /**
     * Retakes the still after a blurred one: counts the retry, and after RETRY_DELAY_MILLIS
     * refocuses (auto focus) and takes a new picture.
     */
    public final void scheduleRetry() {
        this.retryCount++;
        this.focusHandler.postDelayed(() -> applyFocus(Arrays.asList(FocusMode.AUTO), () -> {
            CameraController controller = (CameraController) this.camera;
            this.retryPending.set(false);
            controller.runOnCameraThread(() -> {
                Camera device = controller.camera;
                device.takePicture(null, null, controller);
            });
        }), RETRY_DELAY_MILLIS);
    }
}
