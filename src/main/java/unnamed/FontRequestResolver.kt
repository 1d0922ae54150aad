package unnamed

/** Resolves typeface requests: font lists through the list adapter and font loader, other families on the platform, else a default. */
class FontRequestResolver(
    @JvmField val fontListResolver: FontListTypefaceAdapter,
    @JvmField val platformFontLoader: PlatformFontLoader,
    @JvmField val platformResolver: PlatformTypefaceAdapter,
    @JvmField val createDefaultTypeface: (TypefaceRequest) -> Any
) : FontResolver {
    /** The typeface for the request, at once or (for fonts still loading) through an async loader's current one. */
    override fun resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): ResolvedFont =
        MultiLambda(this, 25, TypefaceRequest(fontFamily, fontWeight, fontStyle, fontSynthesis)).invoke { _: Any? -> Unit } as TypefaceResult
}
