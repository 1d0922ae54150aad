/*
 * Copies resolver's values into this shared flow according to the start policy. Eagerly starts
 * collecting at once. Lazily first waits until subscriptionCount satisfies WaitCondition. Any
 * other policy follows the commands it derives from the subscription count.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

suspend fun MutableSharedFlow<Any?>.transit(state: SharingStarted, resolver: Flow<Any?>, payload: Any?) {
    when (state) {
        SharingStarted.Eagerly ->
            resolver.collect(this)

        SharingStarted.Lazily -> {
            val item = this

            item.subscriptionCount.first(WaitCondition(2, null))

            resolver.collect(this)
        }

        else -> {
            // distinctUntilChanged drops repeated commands, and collectLatest cancels the running
            // step whenever a new command arrives.
            val signals = state.command(this.subscriptionCount).distinctUntilChanged()
            val step = CollectStep(resolver, this, payload, null)
            signals.collectLatest(step)
        }
    }
}
