package unnamed

import android.media.CamcorderProfile

/** Recording quality of a challenge video, as a CamcorderProfile quality. */
enum class VideoQuality(@JvmField val profile: Int) {
    standard(CamcorderProfile.QUALITY_480P)
}
