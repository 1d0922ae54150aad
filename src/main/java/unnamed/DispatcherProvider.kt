package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers the backend calls run on. */
object DispatcherProvider {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
