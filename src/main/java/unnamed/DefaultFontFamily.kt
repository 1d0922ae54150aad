package unnamed

/** The platform's default font family. */
class DefaultFontFamily : FontFamily()
