package unnamed

/** Semantics property keys: the node's text, its content description and its on/off flag. */
object SemanticsKeys {
    @JvmField val textKey = SemanticsKey<List<AnnotatedText>>("Text")
    @JvmField val descriptionKey = SemanticsKey<List<String>>("ContentDescription")
    @JvmField val flagKey = SemanticsKey<Boolean>("ToggleableState")
}
