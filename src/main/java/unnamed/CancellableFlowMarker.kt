package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow whose collect already checks the collector's cancellation on each value. */
interface CancellableFlowMarker : Flow<Any?>
