package unnamed

/** Semantics property setters, and the names of the delegated semantics properties in declaration order. */
object SemanticsProperties {
    @JvmField
    val delegatedProperties = arrayOf("stateDescription", "progressBarRangeInfo", "paneTitle", "liveRegion", "toggleableState")

    /** Sets the node's content description. */
    @JvmStatic
    fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        (receiver as SemanticsConfig).set(SemanticsKeys.descriptionKey, listOf(description))
    }
}
