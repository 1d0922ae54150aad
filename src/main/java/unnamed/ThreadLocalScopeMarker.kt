package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Context element (and its own key) marking a context made for an undispatched ThreadLocalScope.
 */
object ThreadLocalScopeMarker : CoroutineContext.Element, CoroutineContext.Key<ThreadLocalScopeMarker> {
    override val key: CoroutineContext.Key<*>
        get() = this
}
