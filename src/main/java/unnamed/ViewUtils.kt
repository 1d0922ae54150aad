package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow

/** View helpers of the screens: show/hide a view, collect a flow while the screen is started. */
object ViewUtils {
    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()

    /** Runs action with each value of flow while owner is at least started. */
    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) {
        owner.lifecycleScope.launchWhenStarted {
            flow.collect { action(it) }
        }
    }
}
