package unnamed

/** A generic platform font family (sans-serif, serif, monospace, cursive). */
class GenericFontFamily : FontFamily()
