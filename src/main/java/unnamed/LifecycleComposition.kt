package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Composition tied to a lifecycle: shows its content once the lifecycle is created, disposed when it is destroyed. */
class LifecycleComposition(@JvmField val owner: AndroidComposeHostView, @JvmField val original: ContentHost) : LifecycleEventObserver {
    @JvmField var disposed = false
    @JvmField var content: ContentLambda? = null
    @JvmField var lifecycle: Lifecycle? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposed = true
            source.lifecycle.removeObserver(this)
        } else if (event == Lifecycle.Event.ON_CREATE && !disposed) {
            val current = content ?: return
            original.setContent(ComposableLambdas.create(CompositionContent(this, current, 1), true, -2000640158))
        }
    }

    /** Shows content in the owner view once its lifecycle is known (MultiLambda kind 24). */
    fun d(content: ContentLambda) {
        owner.setOnViewTreeOwnersAvailable(MultiLambda(this, 24, content))
    }
}
