package unnamed

/** Something listeners can be added to. */
interface ListenerOwner
