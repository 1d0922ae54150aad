package unnamed

/** Where a video recording is written; path is set when the request is prepared. */
class VideoOutput {
    @JvmField var path: String? = null
}
