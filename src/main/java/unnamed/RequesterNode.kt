package unnamed

/** A layout that asks its scrolling container (responder) to bring it into view. */
class RequesterNode(@JvmField var responder: Any?)
