package unnamed

import android.media.MediaRecorder

/** Video recording on a capture camera: new recordings use the controller's MediaRecorder and its camera. */
object VideoCameraController {
    /** A new, unprepared recording on the controller's camera, written to the given file. */
    @JvmStatic
    fun newRequest(controller: CameraController, outputPath: String): VideoRequest {
        val recorder = controller.mediaRecorder ?: MediaRecorder().also { controller.mediaRecorder = it }
        val camera = controller.camera
        if (camera != null) {
            // The camera must be unlocked before the recorder can use it.
            camera.unlock()
            recorder.setCamera(camera)
        }
        recorder.setOnErrorListener(controller)
        return VideoRequest(recorder, controller.cameraId, outputPath)
    }

    /** Records the camera into outputPath (the video selfie); once it records, the camera's state handlers are told. */
    @JvmStatic
    fun record(controller: CameraController, outputPath: String) {
        newRequest(controller, outputPath).prepare()
        val recorder = controller.mediaRecorder ?: return
        recorder.start()
        for (listener in controller.pending.toTypedArray()) {
            (listener as? CameraStateListener)?.stateHandler?.onRecordingStarted(controller, recorder)
        }
    }
}
