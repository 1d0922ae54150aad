package unnamed

/** Composition that shows a content. */
interface ContentHost {
    fun setContent(content: ContentLambda)
}
