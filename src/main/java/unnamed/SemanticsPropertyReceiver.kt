package unnamed

/** Receiver that semantics properties of a node are set on. */
interface SemanticsPropertyReceiver
