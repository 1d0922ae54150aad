package unnamed

/** Receives a click. */
fun interface ClickCallback {
    fun onClick()
}
