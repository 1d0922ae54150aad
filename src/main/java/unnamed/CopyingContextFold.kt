package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Fold step of mergeContexts over the receiving context: a copyable element is merged with the
 * element of the same key in leftover (which is then taken out of leftover), or copied for a
 * child when isNewCoroutine and leftover has none; other elements are added as they are.
 * arity is the number of arguments the step takes (2).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CopyingContextFold(
    private val leftover: AwaitRequest,
    private val isNewCoroutine: Boolean,
    private val arity: Int
) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {

    override fun invoke(result: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        if (element !is CopyableThreadContextElement<*>) return result + element
        val rest = leftover.value as CoroutineContext
        val newElement = rest[element.key]
        if (newElement == null) {
            return result + if (isNewCoroutine) element.copyForChild() else element
        }
        leftover.value = rest.minusKey(element.key)
        return result + element.mergeForChild(newElement)
    }
}
