package unnamed

/** Runs a drawing node's draw block. */
object DrawSupport {
    @JvmStatic
    fun draw(block: Any?) {
        (block as () -> Any?).invoke()
    }
}
