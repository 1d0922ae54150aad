/*
 * Wraps one legacy Android camera and does its camera work on a dedicated HandlerThread, reached
 * through runOnCameraThread, which runs work inline when already on that thread and posts it
 * otherwise. The controller itself receives camera errors, JPEG pictures, preview frames and
 * MediaRecorder errors. Preview frames are handed to the current frameProcessor, read under
 * rwLock. A picture is copied, processed by imageProcessor under that object's monitor, and
 * swapped into pictureThread; the picture it displaces is posted back to the camera thread.
 * Preview buffers are sized from the preview format, pooled by allocateBuffers and registered by
 * updatePreviewCallback, while both error callbacks map codes to a CameraError and pass it to
 * postTask.
 */
package unnamed;

import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceView;
import android.view.TextureView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.internal.Intrinsics;

public final class CameraController extends TaskQueue
        implements Camera.ErrorCallback, Camera.PictureCallback, Camera.PreviewCallback, MediaRecorder.OnErrorListener {

    public final AtomicBoolean released;
    public final TypedHolder eventDispatcher;

    public final int cameraId;
    public final CameraDeviceSettings imageProcessor;
    public final HandlerThread cameraThread;
    public final Handler cameraHandler;
    public final CameraCaptureOptions holder;
    /**
     * Replaced as a whole by allocateBuffers when the needed size changes and read by
     * updatePreviewCallback; volatile so each thread reads the latest pool.
     */
    public volatile DialogBuilder bufferPool;
    /**
     * The controller itself, registered with the camera as the preview callback.
     */
    public final CameraController previewCallback;
    public Camera camera;
    public MediaRecorder mediaRecorder;
    /**
     * Monitor for reads of session in getSession.
     */
    public final Object sessionLock;
    public CameraSession session;
    public SurfaceView surfaceView;
    public TextureView textureView;
    /**
     * Its read lock guards the read of frameProcessor in onPreviewFrame.
     */
    public final ReentrantReadWriteLock rwLock;
    public FrameProcessor frameProcessor;
    public final WorkerThread previewThread;
    public final WorkerThread pictureThread;
    public ImageSize pendingRequest;
    public CaptureRequest pendingCapture;

    public CameraController(int cameraId, CameraDeviceSettings imageProcessor, CameraCaptureOptions holder) {
        priority = 0;
        count = 0;
        cancelled = new AtomicBoolean(false);
        scheduler = new PriorityScheduler(22);
        pending = Collections.synchronizedList(new LinkedList<>());
        // State 2 makes updatePreviewCallback pick buffered preview callbacks.
        state = 2;
        released = new AtomicBoolean(false);
        eventDispatcher = new TypedHolder(this);
        previewCallback = this;
        sessionLock = new Object();
        rwLock = new ReentrantReadWriteLock();
        session = null;
        frameProcessor = new FrameHandler(this, this);
        pendingRequest = null;
        pendingCapture = null;
        previewThread = new WorkerThread(new ProcessingTask(27, this), 1, "CameraPreviewThread");
        pictureThread = new WorkerThread(new PictureTask(27, this), 64, "CameraPictureThread");

        this.holder = holder;
        // The camera's facing is read once here; onPictureTaken passes it to imageProcessor as the
        // front-facing flag.
        Camera.CameraInfo ci = new Camera.CameraInfo();
        this.cameraId = cameraId;

        Camera.getCameraInfo(cameraId, ci);
        this.listener = ci.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? CameraFacing.FRONT : CameraFacing.BACK;
        this.imageProcessor = imageProcessor;

        // Named after the camera id, so camera 1 gives "CameraThread-1".
        this.cameraThread = new HandlerThread(StringConcat.concat("CameraThread-", threadName()), 10);
        this.cameraThread.start();

        // The thread must be started first, because getLooper returns null for a thread that is
        // not alive; runnables posted here then run on the camera thread.
        this.cameraHandler = new Handler(this.cameraThread.getLooper());
        // Posted rather than run inline, because the constructor runs on the caller's thread.
        runOnCameraThread(new InitTask(this, 0));
        // newSession builds its applier from holder.controller, so it depends on this assignment.
        holder.controller = this;
    }

    /**
     * The monitor is held only while the action is posted; it covers the action itself only when
     * the caller is already on the camera thread.
     */
    public static void runLocked(CameraController controller, StateCallback callback) {
        synchronized (controller) {
            controller.runOnCameraThread(new ActionRunnable(controller, callback, 10));
        }
    }

    public static void dispatchOpened(CameraController controller, Picture outerResult) {
        PriorityScheduler fd = controller.scheduler;
        synchronized (fd.lock) {
            Iterator it = ((LinkedList) fd.queue).iterator();
            if (it.hasNext()) {
                Object o = it.next();
                Preconditions.checkNotNull(o);
                throw null;
            }
        }


        // Listeners are called from an array snapshot, last to first, so changes to the list
        // during a callback do not affect this pass.
        List nd = controller.pending;
        if (!nd.isEmpty()) {
            Object[] arr = nd.toArray();
            for(int i = arr.length - 1; i >= 0; --i) {
                ((CameraListener)arr[i]).onOpened(controller, outerResult);
            }
        }
    }

    public static void dispatchClosed(CameraController controller, Picture nullResult) {
        PriorityScheduler fd = controller.scheduler;
        synchronized (fd.lock) {
            Iterator it = ((LinkedList) fd.queue).iterator();
            if (it.hasNext()) {
                Object o = it.next();
                Preconditions.checkNotNull(o);
                throw null;
            }
        }


        // Same snapshot walk as dispatchOpened, calling onClosed on each listener.
        List nd = controller.pending;
        if (!nd.isEmpty()) {
            Object[] arr = nd.toArray();
            for(int i = arr.length - 1; i >= 0; --i) {
                ((CameraListener)arr[i]).onClosed(controller, nullResult);
            }
        }
    }

    /**
     * state 1 uses the unbuffered callback and anything else uses buffered frames. The constructor
     * sets state to 2, so buffered is the default.
     */
    public synchronized void updatePreviewCallback() {
        if (this.state == 1) {
            // The callback is cleared and then set again, which re-registers it with the camera.
            this.camera.setPreviewCallback(null);
            this.camera.setPreviewCallback(this.previewCallback);
        } else {
            this.camera.setPreviewCallbackWithBuffer(null);
            this.camera.setPreviewCallbackWithBuffer(this.previewCallback);
            // The pool is built lazily on first use of buffered callbacks.
            if (this.bufferPool == null) {
                this.allocateBuffers();
            }

            DialogBuilder pool = this.bufferPool;
            Camera cam = this.camera;
            // Fails at once if the pool is still null.
            pool.getClass();
            Intrinsics.checkNotNullParameter(cam, "camera");

            // Hand every pooled buffer to the camera for preview frames
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) pool.params).entrySet()) {
                // Each key is the array backing one pooled ByteBuffer; the LinkedHashMap gives the
                // buffers to the camera in allocation order.
                cam.addCallbackBuffer((byte[]) entry.getKey());
            }

        }

    }

    /** Called once the camera preview runs: from now on preview frames are handed on. */
    public void onPreviewStarted() {
        this.cancelled.set(true);
    }

    public CameraParameterApplier newSession() {
        return new CameraParameterApplier(this.holder.controller);
    }

    public synchronized void allocateBuffers() {
        Camera.Parameters params = this.camera.getParameters();
        int previewFormat = params.getPreviewFormat();
        PixelFormat desiredFormat = new PixelFormat();
        PixelFormat.getPixelFormatInfo(previewFormat, desiredFormat);
        Camera.Size previewSize = params.getPreviewSize();
        // Bytes per frame from the preview format, e.g. 640x480 NV21 at 12 bits per pixel gives
        // 640*480*12/8 = 460800.
        int bufferSize = previewSize.width * previewSize.height * desiredFormat.bitsPerPixel / 8;
        // An existing pool is kept when its size still matches; otherwise a new pool of four
        // buffers replaces it.
        if (this.bufferPool == null || this.bufferPool.themeId != bufferSize) {
            DialogBuilder pool = new DialogBuilder();
            pool.themeId = bufferSize;
            Map map = new LinkedHashMap();

            int i;
            for(i = 0; i < 4; ++i) {
                ByteBuffer buffer = ByteBuffer.allocate(pool.themeId);
                byte[] array;
                array = buffer.array();
                Intrinsics.checkNotNullExpressionValue(array, "array(...)");
                map.put(array, buffer);
            }

            pool.params = map;
            this.bufferPool = pool;
        }

    }

    public String threadName() {
        return String.valueOf(this.cameraId);
    }

    /**
     * Returns null until a session is assigned, since the constructor sets it to null.
     */
    public final CameraSession getSession() {
        synchronized (sessionLock) {
            return this.session;
        }
    }

    /**
     * Inline execution on the camera thread keeps calls in order and stops a camera-thread caller
     * from waiting on its own queue; if the thread has died, the runnable is dropped with a
     * warning.
     */
    public void runOnCameraThread(Runnable cameraRunnable) {
        if(Thread.currentThread().getId() != this.cameraThread.getId()) {
            if(this.cameraThread.isAlive()) {
                this.cameraHandler.post(cameraRunnable);
            } else {
                Logger2.warn("ji", "Could not execute runnable, handler thread has died.");
            }
        } else {
            cameraRunnable.run();
        }
    }

    public void postPictureResult(Picture picture) {
        // Always posted, even from the camera thread, so the result is handled after the current
        // task ends.
        cameraHandler.post(new ResultRunnable(this, picture, 0));
    }

    public void enqueueOpen(StateCallback callback) {
        // Open, close and configure are queued as ActionRunnable instances that differ only in
        // their action code.
        runOnCameraThread(new ActionRunnable(this, callback, 6));
    }

    public void enqueueClose(StateCallback callback) {
        runOnCameraThread(new ActionRunnable(this, callback, 1));
    }

    public void enqueueConfigure(CameraSettings settings) {
        runOnCameraThread(new ActionRunnable(this, settings, 8));
    }

    @Override
    public void onError(int error, Camera camera) {
        // Any code other than server-died ends up as UNKNOWN; unrecognised codes are only logged
        // as a warning.
        CameraError cameraModuleError = CameraError.UNKNOWN;
        switch (error) {
            case Camera.CAMERA_ERROR_SERVER_DIED:
                cameraModuleError = CameraError.SERVICE;
                Logger2.error("ji", "Camera threw error CAMERA_ERROR_SERVER_DIED");
                break;
            case Camera.CAMERA_ERROR_UNKNOWN:
                Logger2.error("ji", "Camera threw error CAMERA_ERROR_UNKNOWN");
                break;
            default:
                Logger2.warnFormat("Camera threw unknown error (%d)", error);
        }
        this.postTask(cameraModuleError);
    }

    @Override // android.hardware.Camera.PictureCallback
    public void onPictureTaken(byte[] data, Camera camera) {
        int size = priority;
        // The capture size comes from the current session.
        ImageSize imagePipeline = getSession().getCaptureSize();
        CameraDeviceSettings imageProcessor = this.imageProcessor;
        boolean isFrontFacing = listener == CameraFacing.FRONT;
        Picture processedImage;
        // Locks the shared processor so that pictures from different threads are processed one at
        // a time.
        synchronized (imageProcessor) {
            ByteBuffer buffer = ByteBuffer.allocateDirect(data.length);
            buffer.put(data);
            ((Buffer) buffer).flip();
            processedImage = imageProcessor.processImage(buffer, imagePipeline, size, false, isFrontFacing);
        }
        // Pending preview work is cancelled before the action is queued on the camera thread.
        previewThread.cancel();
        runOnCameraThread(new ActionRunnable(this, null, 4));
        // Swaps the new picture in for the one held before; on the first picture nothing is held,
        // so nothing is posted.
        Picture previousPicture = (Picture) pictureThread.take();
        pictureThread.submit(processedImage);
        if (previousPicture != null) {
            postPictureResult(previousPicture);
        }
    }

    @Override
    public void onPreviewFrame(byte[] frameData, Camera camera) {
        ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
        readLock.lock();
        FrameProcessor handler = this.frameProcessor;
        // The lock covers only the field read, so a slow process call does not block a writer that
        // replaces the processor.
        readLock.unlock();
        handler.process(frameData, camera);
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        CameraError cameraModuleError = CameraError.UNKNOWN;
        // Server death maps to SERVICE and the unknown code stays UNKNOWN; any other code is
        // posted as UNKNOWN with no log line.
        if (what == MediaRecorder.MEDIA_ERROR_SERVER_DIED) {
            cameraModuleError = CameraError.SERVICE;
            Logger2.warnFormat("MediaRecorder threw error MEDIA_ERROR_SERVER_DIED, code: %d", extra);
        } else if (what == MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN) {
            Logger2.warnFormat("MediaRecorder threw error MEDIA_RECORDER_ERROR_UNKNOWN, code: %d", extra);
        }
        this.postTask(cameraModuleError);
    }
}
