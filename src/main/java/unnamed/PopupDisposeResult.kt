package unnamed

/** Result of a popup's positioning effect: nothing is registered, so nothing is undone. */
class PopupDisposeResult : DisposableEffectResult {
    override fun dispose() {
    }
}
