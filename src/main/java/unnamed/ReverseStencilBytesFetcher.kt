package unnamed

import com.zenratro.resource.database.BlockingResourcesDatabase

/**
 * Suspending wrapper that forwards the reverse id to the database lookup.
 */
suspend fun BlockingResourcesDatabase.fetchReverseStencilBytes(reverseId: String) =
    resourcesDatabase.getReverseStencilBytes(reverseId)
