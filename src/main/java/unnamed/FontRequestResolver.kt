package unnamed

/** Resolves typeface requests: font lists through the list adapter and font loader, other families on the platform, else a default. */
class FontRequestResolver(
    @JvmField val fontListResolver: FontListTypefaceAdapter,
    @JvmField val platformFontLoader: PlatformFontLoader,
    @JvmField val platformResolver: PlatformTypefaceAdapter,
    @JvmField val createDefaultTypeface: (TypefaceRequest) -> Any
)
