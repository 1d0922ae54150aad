package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Fold steps over coroutine contexts for SerializationUtilsKt.mergeContexts.
 */
@OptIn(ExperimentalCoroutinesApi::class)
object ContextFoldOperation {
    /** Whether any element is a CopyableThreadContextElement. */
    @JvmField
    val ANY_COPYABLE: (Boolean, CoroutineContext.Element) -> Boolean =
        { result, element -> result || element is CopyableThreadContextElement<*> }

    /** Adds each element, taking a child copy of copyable ones. */
    @JvmField
    val COPY_LEFTOVER: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext =
        { result, element ->
            if (element is CopyableThreadContextElement<*>) result + element.copyForChild() else result + element
        }
}
