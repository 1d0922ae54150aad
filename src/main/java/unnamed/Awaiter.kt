package unnamed

/** One caller waiting in a FontFamilyHolder for the next frame. */
interface Awaiter
