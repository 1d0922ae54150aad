/*
 * Suspending call that returns the resources database's reverse cascade string for a key.
 */
package unnamed

import com.zenratro.resource.database.BlockingResourcesDatabase

public suspend fun BlockingResourcesDatabase.reverseCascadeStringRequest(cascadeKey: String): Any? {
    return resourcesDatabase.getReverseCascadeString(cascadeKey)
}
