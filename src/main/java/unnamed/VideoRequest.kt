package unnamed

import android.media.CamcorderProfile
import android.media.MediaRecorder

/**
 * One video recording on a camera's MediaRecorder: output, quality (fallbackQuality when the
 * camera has no such profile), encoder mode, length limit in seconds and info events.
 */
class VideoRequest(private val recorder: MediaRecorder, private val cameraId: Int, private val outputPath: String) {
    @JvmField var output: VideoOutput? = null
    @JvmField var events: VideoEvents? = null
    @JvmField var fallbackQuality: ImageSize? = null
    @JvmField var mode: Int = MediaRecorder.VideoEncoder.H264
    @JvmField var limit: Int = 0
    private var quality: VideoQuality = VideoQuality.standard

    fun setQuality(value: VideoQuality) {
        quality = value
    }

    /** Configures the recorder; the video size comes from the quality's profile, else from fallbackQuality. */
    fun prepare() {
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        if (CamcorderProfile.hasProfile(cameraId, quality.profile)) {
            val profile = CamcorderProfile.get(cameraId, quality.profile)
            recorder.setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight)
        } else {
            val size = fallbackQuality
            if (size != null) {
                recorder.setVideoSize(size.width, size.height)
            }
        }
        recorder.setVideoEncoder(mode)
        if (limit > 0) {
            recorder.setMaxDuration(limit * 1000)
        }
        recorder.setOnInfoListener(events)
        recorder.setOutputFile(outputPath)
        recorder.prepare()
        output?.path = outputPath
    }

    /** Starts recording and tells callback whether it started. */
    fun start(callback: CaptureResultCallback) {
        val started = try {
            recorder.start()
            true
        } catch (e: RuntimeException) {
            false
        }
        callback.onCaptureResult(started)
    }
}
