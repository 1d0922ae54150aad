package unnamed

/** Owner of an editable text that a semantics action can replace. */
interface TextController {
    fun setText(text: String)
}
