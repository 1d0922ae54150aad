package unnamed

import android.media.MediaRecorder
import java.io.File

/** Video recording on a capture camera: new recordings use the controller's MediaRecorder and its camera. */
object VideoCameraController {
    /** A new, unprepared recording on the controller's camera, written to a temporary MP4 file. */
    @JvmStatic
    fun newRequest(controller: CameraController): VideoRequest {
        val recorder = controller.mediaRecorder ?: MediaRecorder().also { controller.mediaRecorder = it }
        val camera = controller.camera
        if (camera != null) {
            // The camera must be unlocked before the recorder can use it.
            camera.unlock()
            recorder.setCamera(camera)
        }
        val outputFile = File.createTempFile("challenge_video", ".mp4")
        return VideoRequest(recorder, controller.cameraId, outputFile.path)
    }
}
