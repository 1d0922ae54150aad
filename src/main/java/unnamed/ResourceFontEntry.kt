package unnamed

/** A font stored as an Android font resource. */
class ResourceFontEntry(
    @JvmField val resId: Int,
    override val weight: FontWeight,
    override val style: Int,
    override val loadingStrategy: Int
) : FontEntry {
    override fun toString(): String =
        "ResourceFont(resId=$resId, weight=$weight, style=${FontStyle.describe(style)}, loadingStrategy=$loadingStrategy)"
}
