/*
 * Reads the stored bytes for one stencil id from the resources database.
 */
package unnamed

import com.zenratro.resource.database.BlockingResourcesDatabase

suspend fun stencilBytesCoroutine(database: BlockingResourcesDatabase, stencilId: String) =
    database.resourcesDatabase.getStencilBytes(stencilId)
