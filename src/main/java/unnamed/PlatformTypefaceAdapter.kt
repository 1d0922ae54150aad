package unnamed

/** Resolver side of platform families: holds the PlatformTypefaces used to create them. */
class PlatformTypefaceAdapter(@JvmField val typefaces: Any)
