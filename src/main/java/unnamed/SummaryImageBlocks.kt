/*
 * Two coroutine blocks that set or clear the view model's zoomedImage state flow. Its collectors
 * receive each new value.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Zooms into the given document image (ClickRouter 8). */
class BitmapLaunchBlock(private val viewModel: SummaryTableViewModel, private val bitmap: Bitmap, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Assigning the bitmap that is already shown emits nothing, since a StateFlow skips equal
        // values.
        viewModel.zoomedImage.value = bitmap
        return Unit
    }
}

/** Closes the zoomed document image (ClickRouter's default action). */
class ViewModelLaunchBlock(private val viewModel: SummaryTableViewModel, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.zoomedImage.value = null
        return Unit
    }
}
