package unnamed

/** Text of a semantics node. */
class AnnotatedText(@JvmField val text: String) {
    override fun toString(): String = text
}
