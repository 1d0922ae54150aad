package unnamed

/**
 * A piece of work that can be performed (see actionCoroutine).
 */
interface Action {
    fun perform()
}
