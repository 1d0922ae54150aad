/*
 * Runs one queued job whose constructor decides its path: on a selfie activity it swaps the
 * fragment in the photo container, and on a CameraController it drives the controller's legacy
 * Camera. On the camera path the camera is read once at the start, and a StateCallback passed as
 * argument is told a boolean outcome. Kinds 1 and 6 form a pair around the shared controller
 * state: 6 starts the preview and sets cancelled to true, while 1 sets it back to false and
 * releases the camera.
 */
package unnamed;

import android.hardware.Camera;

import com.talbetro.vdphotoselfiecapture.model.VDPhotoSelfieViewModel;
import com.zenratro.vdappsaas.R;

/**
 * Task picked by kind. With a selfie activity: 0 shows the selfie capture screen, 1 the selfie
 * preview screen. With a camera controller (run on its camera thread): 0 runs a step callback,
 * 1 closes the camera (ending its recording), 4 restarts the preview after a picture, 6 starts the preview, 8 applies
 * camera settings (then tells them if they are a StateCallback), 10 runs a callback under the controller lock, 11 turns the flash off.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Either a BaseSelfieActivity or a CameraController; run() takes the activity path by
     * instanceof and casts anything else to CameraController.
     */
    public final Object target;
    /**
     * Always null on the activity path; on the camera path it is a StateCallback, or the
     * CameraSettings that kind 8 casts it to.
     */
    public final Object argument;
    /**
     * On the activity path only 1 is tested, and any other value shows the capture screen; on the
     * camera path any kind without a case falls to the default branch.
     */
    public final int kind;

    public ActionRunnable(BaseSelfieActivity activity, int kind) {
        this.target = activity;
        this.argument = null;
        this.kind = kind;
    }

    public ActionRunnable(CameraController controller, Object argument, int kind) {
        this.target = controller;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (target instanceof BaseSelfieActivity) {
            BaseSelfieActivity activity = (BaseSelfieActivity) target;
            // The cast requires the activity's view model to be a VDPhotoSelfieViewModel.
            VDPhotoSelfieViewModel viewModel = (VDPhotoSelfieViewModel) activity.viewModel;
            if (kind == 1) {
                viewModel.setCurrentAction(SelfiePreviewFragment.class);
                activity.replaceFragment(R.id.vd_photo_container, new SelfiePreviewFragment());
            } else {
                viewModel.setCurrentAction(SelfieCaptureFragment.class);
                activity.replaceFragment(R.id.vd_photo_container, new SelfieCaptureFragment());
            }
            return;
        }
        CameraController controller = (CameraController) target;
        // Null when argument does not implement StateCallback, and then no case reports its
        // outcome.
        StateCallback callback = argument instanceof StateCallback ? (StateCallback) argument : null;
        // Read once, so case 1 still holds the released camera in this local after
        // controller.camera is set to null.
        Camera camera = controller.camera;
        switch (kind) {
            case 1: {
                // Close: a recording ends, frames stop, the camera is released and the listeners are told.
                if (controller.mediaRecorder != null) {
                    controller.mediaRecorder.stop();
                }
                controller.eventDispatcher.releaseBuffer();
                // Undoes the true that case 6 sets once the preview has started.
                controller.cancelled.set(false);
                controller.previewThread.cancel();
                controller.pictureThread.cancel();
                if (camera != null) {
                    camera.setPreviewCallback(null);
                    camera.stopPreview();
                    camera.release();
                    // Cleared so that jobs run later see no camera: kinds 4 and 6 then do nothing,
                    // and the default reports false.
                    controller.camera = null;
                }
                controller.cameraThread.quitSafely();
                CameraController.dispatchClosed(controller, null);
                if (callback != null) {
                    // Reports true once closing is done, whether or not a camera was open.
                    callback.onRecordingChanged(true);
                }
                return;
            }
            case 4: {
                // After a picture the legacy camera stops its preview: start it again.
                if (camera != null) {
                    camera.startPreview();
                    controller.updatePreviewCallback();
                }
                return;
            }
            case 6: {
                if (camera != null) {
                    controller.updatePreviewCallback();
                    camera.startPreview();
                    controller.cancelled.set(true);
                }
                if (callback != null) {
                    // Reports true only when a camera existed and its preview was started; with no
                    // camera it reports false and cancelled is left as it was.
                    callback.onRecordingChanged(camera != null);
                }
                return;
            }
            case 8: {
                // The requested options are copied onto the camera's current parameters, applied,
                // and the settings are told when they are in place (if they listen).
                CameraSettings settings = (CameraSettings) argument;
                // A settings object that is already an applier is applied as it is; any other gets
                // a fresh session from the controller, and its options are copied onto that
                // session below.
                CameraParameterApplier applier = settings instanceof CameraParameterApplier
                        ? (CameraParameterApplier) settings : controller.newSession();
                if (applier != settings) {
                    applier.colorEffectOption = settings.colorEffectOption;
                    applier.flashOption = settings.flashOption;
                    applier.focusOption = settings.focusOption;
                    if (settings.focusOptions != null) {
                        // addAll appends to the session's own list, so entries it already holds
                        // stay; a null list on the settings is skipped.
                        applier.focusOptions.addAll(settings.focusOptions);
                    }
                    applier.jpegQuality = settings.jpegQuality;
                    if (settings.meteringAreas != null) {
                        applier.meteringAreas.addAll(settings.meteringAreas);
                    }
                    applier.captureResolution = settings.captureResolution;
                    applier.captureMode = settings.captureMode;
                    applier.previewResolution = settings.previewResolution;
                    applier.sceneOption = settings.sceneOption;
                    applier.whiteBalanceOption = settings.whiteBalanceOption;
                    applier.zoomLevel = settings.zoomLevel;
                }
                // The settings are passed as the completion callback only when they implement
                // StateCallback, otherwise null is passed.
                applier.applySettings().submitRequest(settings instanceof StateCallback ? (StateCallback) settings : null);
                return;
            }
            case 10: {
                // The callback runs while this thread holds the controller's monitor, so it cannot
                // overlap other code synchronized on the controller.
                synchronized (controller) {
                    if (callback != null) {
                        callback.onRecordingChanged(camera != null);
                    }
                }
                return;
            }
            case 11: {
                // Stays false when no camera is open.
                boolean flashOn = false;
                if (camera != null) {
                    Camera.Parameters parameters = camera.getParameters();
                    // getSupportedFlashModes returns null when the camera has no flash control, so
                    // OFF is set only where the device lists it.
                    if (parameters.getSupportedFlashModes() != null
                            && parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_OFF)) {
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        camera.setParameters(parameters);
                    }
                    // The parameters are read again after the change, so this reports true only if
                    // the flash is still in torch mode, for example when OFF is not supported.
                    flashOn = Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
                }
                if (callback != null) {
                    callback.onRecordingChanged(flashOn);
                }
                return;
            }
            default: {
                // Kind 0 and any unlisted kind arrive here and report whether a camera is
                // currently open.
                if (callback != null) {
                    callback.onRecordingChanged(camera != null);
                }
                return;
            }
        }
    }
}
