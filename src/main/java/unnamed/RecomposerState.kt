package unnamed

/** Run state of a ShutdownState owner: inactive until started, ShutDown once closed. */
enum class RecomposerState {
    Inactive,
    ShutDown
}
