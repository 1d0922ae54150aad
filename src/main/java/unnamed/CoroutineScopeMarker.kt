package unnamed

/**
 * A coroutine frame that dispatches its resumption; the search for a ThreadLocalScope stops there.
 */
interface CoroutineScopeMarker
