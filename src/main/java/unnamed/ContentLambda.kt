package unnamed

/** Composable content: renders with a composer and change flags. */
interface ContentLambda {
    fun render(composer: Any?, changed: Int)
}
