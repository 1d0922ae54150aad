/*
 * Suspending call that returns the resources database's reverse cascade bytes for a key.
 */
package unnamed

import com.zenratro.resource.database.BlockingResourcesDatabase

public suspend fun BlockingResourcesDatabase.reverseCascadeBytesRequest(cascadeKey: String): Any? {
    return resourcesDatabase.getReverseCascadeBytes(cascadeKey)
}
