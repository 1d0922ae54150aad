package unnamed

/** Wraps content blocks as keyed composable lambdas. */
object ComposableLambdas {
    @JvmStatic
    fun create(block: ContentLambda, tracked: Boolean, key: Int): ContentLambda = Keyed(key, tracked, block)

    /** A content block with its source key; tracked ones take part in recomposition. */
    class Keyed(@JvmField val key: Int, @JvmField val tracked: Boolean, private val block: ContentLambda) : ContentLambda {
        override fun render(composer: Any?, changed: Int) {
            block.render(composer, changed)
        }
    }
}
