@file:JvmName("FlowObserver")

package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of flow to collector while owner is at least started; the collection ends with owner
 * (with a fragment's view, once it has one).
 */
fun <T> observeState(owner: LifecycleOwner, flow: Flow<T>, collector: FlowCollector<T>): Job =
    ((owner as? Fragment)?.takeIf { it.view != null }?.viewLifecycleOwner ?: owner).lifecycleScope.launchWhenStarted {
        flow.collect(collector)
    }
