package unnamed

/** State of a toggleable element. */
enum class ToggleTarget {
    On,
    Off,
    Indeterminate
}
