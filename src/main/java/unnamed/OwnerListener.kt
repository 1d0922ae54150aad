package unnamed

/** Listener added to a ListenerOwner. */
interface OwnerListener
