package unnamed

/** Undoes what a disposable effect registered. */
interface DisposableEffectResult {
    fun dispose()
}
