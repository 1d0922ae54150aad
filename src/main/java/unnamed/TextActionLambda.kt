package unnamed

/** Folded text semantics action (kind 1: set text): replaces the controller's text; true when handled. */
class TextActionLambda(private val controller: TextController, private val kind: Int) : (AnnotatedText) -> Boolean {
    override fun invoke(text: AnnotatedText): Boolean {
        controller.setText(text.text)
        return true
    }
}
