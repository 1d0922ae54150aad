/*
 * Watches three snapshot-state readers together and hands each new combined triple to the consumer
 * until cancelled.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.core.util.Consumer
import kotlinx.coroutines.coroutineScope

suspend fun combinedFlowContinuation(
    d1: () -> Any,
    d2: () -> Any,
    d3: () -> Any,
    s: Consumer<Triple<Any, Any, Any>>
) = coroutineScope<Unit> {
    snapshotFlow { Triple(d1(), d2(), d3()) }
        .collect { s.accept(it) }
}
