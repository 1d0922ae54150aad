package unnamed

/** A semantics action: an optional label and the function that performs it. */
data class LabeledAction(val label: String?, val action: Function<Boolean>?)
