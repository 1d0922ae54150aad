package unnamed

/** Content of a LifecycleComposition (kind 1): renders the stored content unless the composition is disposed. */
class CompositionContent(
    private val composition: LifecycleComposition,
    private val content: ContentLambda,
    private val kind: Int
) : ContentLambda {
    override fun render(composer: Any?, changed: Int) {
        if (!composition.disposed) {
            content.render(composer, changed)
        }
    }
}
