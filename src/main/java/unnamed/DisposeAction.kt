package unnamed

import android.content.ComponentCallbacks
import android.content.Context

/** Undoes a registration: kind 1 removes a listener from its owner, kind 2 unregisters component callbacks from the application context. */
class DisposeAction(private val target: Any, private val kind: Int, private val registered: Any) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> {
                (target as ListenerOwnerImpl).listeners.remove(registered as OwnerListener)
            }
            else -> {
                (target as Context).applicationContext.unregisterComponentCallbacks(registered as ComponentCallbacks)
            }
        }
    }
}
