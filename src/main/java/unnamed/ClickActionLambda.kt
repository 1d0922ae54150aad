package unnamed

/** Folded click semantics action (kind 2: click): performs the click; true when handled. */
class ClickActionLambda(private val callback: ClickCallback, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        callback.onClick()
        return true
    }
}
