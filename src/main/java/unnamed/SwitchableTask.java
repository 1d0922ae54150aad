/*
 * Bundles a target, a data object and an integer kind, and does one of several unrelated jobs
 * depending on the method called. It can end an animator, send a dispatch to two dispatchables in
 * turn, run an event-store job, or handle a recording-state change during document capture. For
 * kind 1 the recording path builds a detection request from a picture, checks for a centered
 * flash, then either posts a UI task or encodes the frame as JPEG and takes a picture through a
 * new camera session.
 */
package unnamed;

import android.animation.Animator;
import android.util.Log;

import com.zenratro.detect.Request;
import com.zenratro.detect.sequence.SequentialDetectionResult;
import com.zenratro.detect.spatial.SpatialDetectionResult;
import com.zenratro.graphics.Frame;
import com.zenratro.graphics.ImageEncoding;
import com.zenratro.graphics.ImageUtils;
import com.zenratro.math.geometry.Matrix;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.math.geometry.VectorSpace;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves four callback interfaces. Which casts of target and data hold depends on the
 * method called and, for execute and onRecordingChanged, on kind.
 */
public final class SwitchableTask implements EndAction, StateCallback, StoreWork, Dispatchable<ValueProvider> {

    /**
     * execute treats 3 as deleting events by id and any other value as recording dropped events.
     * onRecordingChanged treats 1 as analysing a picture and any other value as handling the
     * flash.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public SwitchableTask(final Object target, final int kind, final Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void endAnimation()
    {
        Animator animator = (Animator) this.target;
        LC0Operation operation = (LC0Operation) this.data;
        // A null operation is rejected before the animator is ended.
        Intrinsics.checkNotNull(operation, "$operation");
        animator.end();
        if (Log.isLoggable("FragmentManager", 2))
        {
            operation.toString();
        }
    }

    @Override
    public final void dispatch(ValueProvider provider)
    {
        Dispatchable first = (Dispatchable) this.target;
        Dispatchable second = (Dispatchable) this.data;
        // The same provider goes to target first, then to data.
        first.dispatch(provider);
        second.dispatch(provider);
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        Object data = this.data;
        EventStoreTasks target = (EventStoreTasks) this.target;
        switch (kind) {
            case 3: {
                Iterable<Long> idList  = (Iterable<Long>)data;

                EventDatabase eventStoreHelper = (EventDatabase) target.eventStore;
                // getClass throws NullPointerException when the store is null, before any other
                // work.
                eventStoreHelper.getClass();
                // An empty id list returns before any SQL is built, so no statement with an empty
                // IN list is compiled.
                if (!idList.iterator().hasNext()) {
                    return null;
                }
                String query = "DELETE FROM events WHERE _id in " + EventDatabase.toIdList(idList);
                // The DELETE is compiled and executed at once, and the method returns null.
                eventStoreHelper.getDatabase().compileStatement(query).execute();
                return null;
            }
            default: {
                // Each entry becomes one dropped-event record. The value is unboxed to int and
                // widened to long, so the entry "x" mapped to 3 gives a count of 3L with the name
                // "x".
                for (Map.Entry<String, Integer> entry : ((Map<String, Integer>)data).entrySet())
                    ((EventDatabase) target.clientMetrics)
                            .recordDropped(
                                    new DroppedEvent(
                                            (long) (int) (Integer) entry.getValue(),
                                            (String) entry.getKey(),
                                            DropReason.INVALID_PAYLOD));
                return null;
            }
        }
    }

    @Override
    public final void onRecordingChanged(final boolean success) {
        switch (this.kind) {
            case 1: {
                DetectionController detectionController = (DetectionController) this.target;
                final Picture picture = (Picture) this.data;
                // The frame and frameSize both come from the same picture, and frameSize later
                // sizes the buffers.
                final Frame frame = picture.toFrame();
                final ImageSize frameSize = picture.size;

                ArrayList identifiers = ((DocumentCaptureFragment) detectionController.fragment).documentList.enabledIdentifiers();

                // The viewfinder and reference rectangles are both multiplied by the same
                // viewfinderSpace matrix, so the request gets them in one space.
                final VectorSpace cameraSpace = detectionController.computeSpace(frame.getDimensions());

                final Matrix mirroring = cameraSpace.viewfinderSpace();
                final Rectangle slot = cameraSpace.getViewfinder().times(mirroring);
                final Rectangle reference = cameraSpace.getReferenceObject().times(mirroring);

                // True only when the frame is not YUV and the camera listener is FRONT. A YUV
                // frame is never marked mirrored.
                final boolean mirrored =
                        frame.getEncoding() != ImageEncoding.YUV
                                && ((TaskQueue) detectionController.camera).listener == CameraFacing.FRONT;

                final Request detectionRequest =
                        new Request.Builder()
                                .frame(frame)
                                .viewport(slot)
                                .referenceObject(reference)
                                .objectIdentifiers(identifiers)
                                .mirrored(mirrored)
                                .detectCameraFlash(true)
                                .build();

                SequentialDetectionResult detectionResult;
                // Any exception from the detector is logged and ends this callback, so no
                // telemetry is sent and no picture is taken.
                try {
                    detectionResult = (SequentialDetectionResult) detectionController.detector.request(detectionRequest);
                } catch (Exception e) {
                    Logger2.error("h", e);
                    detectionResult = null;
                    return;
                }
                boolean hasCenteredFlash = detectionResult.getSpatialDetectionResult().getCameraFlashDetected();

                TelemetryEvent telemetryEvent = TelemetryEvent.PICTURE_HAS_CENTERED_FLASH;
                String message = "There is a centered flash: " + hasCenteredFlash;
                Telemetry sink = Telemetry.INSTANCE;
                Telemetry.log(telemetryEvent, message);

                DocumentCaptureFragment fragment = (DocumentCaptureFragment) detectionController.fragment;
                // When a dialog message is set, no centered flash was found and a flash is
                // available, a FragmentTask is posted to the UI and no frame is saved. Otherwise,
                // for example whenever a centered flash is found, the frame is saved.
                if (fragment.dialogMessage != null && !hasCenteredFlash && fragment.flashAvailable) {
                    fragment.runOnUi(new FragmentTask(fragment, 10));
                } else {
                    Telemetry.log(TelemetryEvent.FRAME_WITH_FLASH_SAVED,
                            "Saving frame of dimensions %dx%d with flash", frameSize.width, frameSize.height);
                    ByteBuffer frameData = frame.getData();
                    // Each direct buffer holds width*height*4 bytes, so a 1920x1440 frame uses
                    // 11,059,200 bytes per buffer. The JPEG buffer gets the same capacity as the
                    // BGRA buffer.
                    ByteBuffer bgraBuffer = ByteBuffer.allocateDirect(frameSize.width * frameSize.height * 4);
                    ByteBuffer jpegBuffer = ByteBuffer.allocateDirect(frameSize.width * frameSize.height * 4);
                    ImageUtils imageUtils = new ImageUtils();
                    // The conversion fills bgraBuffer, so it must run before the compression reads
                    // from it.
                    imageUtils.convertYuvToBgra(frameData, bgraBuffer, frameSize.width, frameSize.height);
                    imageUtils.compressJpeg(bgraBuffer, jpegBuffer, frameSize.width, frameSize.height);
                    EncodedImage encodedImage = new EncodedImage(jpegBuffer, frameSize, 0, false);
                    SpatialDetectionResult spatialDetectionResult = detectionResult.getSpatialDetectionResult();
                    CaptureTask captureTask = new CaptureTask(detectionController, encodedImage, spatialDetectionResult, 20);
                    SessionCallback sessionCallback = new SessionCallback(6);
                    ImageSize targetSize = detectionController.targetSize;
                    // The callback and target size are set and applied before the parameters are
                    // read, so the sizes read next reflect this configuration.
                    CameraParameterApplier session = ((CameraController) detectionController.camera).newSession();
                    session.pictureCallback = sessionCallback;
                    session.configure(targetSize);
                    session.apply();
                    ImageSize previewSize = ImageSize.fromCameraSize(session.parameters.getPreviewSize());
                    ImageSize pictureSize = ImageSize.fromCameraSize(session.parameters.getPictureSize());
                    // matchesSize returns false for a null stored size, so the first capture
                    // always stores and logs both sizes. Later captures do so only when one of
                    // them changes.
                    if (!previewSize.matchesSize(detectionController.previewSize)
                            || !pictureSize.matchesSize(detectionController.captureSize)) {
                        detectionController.captureSize = pictureSize;
                        detectionController.previewSize = previewSize;
                        Telemetry.log(TelemetryEvent.OPEN_CAMERA, "Preview size: %dx%d; Capture size: %dx%d",
                                previewSize.width, detectionController.previewSize.height,
                                detectionController.captureSize.width, detectionController.captureSize.height);
                    }
                    // The picture is taken only after the controller's stored sizes are up to
                    // date.
                    session.takePicture(captureTask);
                }
                break;
            }
            default: {
                DocumentCaptureFragment fragment = (DocumentCaptureFragment) this.target;
                StateCallback callback = (StateCallback) this.data;
                // This branch ignores nothing: on success it waits 20 ms, then asks for
                // FlashMode.OFF, with the callback wrapped in a CallbackTask. An interrupt during
                // the wait becomes a RuntimeException.
                if (success) {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    FlashMode flashMode = FlashMode.OFF;
                    CallbackTask callbackTask = new CallbackTask(2, callback);
                    fragment.detectionController.applyFlash(flashMode, callbackTask);
                } else if (callback != null) {
                    callback.onRecordingChanged(success);
                }
                break;
            }
        }
    }
}
