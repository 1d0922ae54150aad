package unnamed

/** The scope pointer input handling runs in. */
interface PointerScope
