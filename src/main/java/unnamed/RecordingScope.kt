package unnamed

/** Observer scope that records which state objects are read. */
interface RecordingScope {
    fun recordRead(value: Any?)
}
