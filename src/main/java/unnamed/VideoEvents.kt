package unnamed

import android.media.MediaRecorder

/** Recorder info events of a video recording: notes when its length limit is reached. */
class VideoEvents : MediaRecorder.OnInfoListener {
    @Volatile
    @JvmField
    var limitReached = false

    override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            limitReached = true
        }
    }
}
