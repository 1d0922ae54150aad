package unnamed

/** Semantics action keys: set text, and click (also used to toggle). */
object SemanticsActions {
    @JvmField val textAction = SemanticsKey<LabeledAction>("SetText")
    @JvmField val clickAction = SemanticsKey<LabeledAction>("OnClick")
    @JvmField val stateAction = clickAction
}
