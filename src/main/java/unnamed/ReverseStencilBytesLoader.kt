package unnamed

import com.zenratro.resource.database.ResourcesDatabase

/** The stencil image named by the reverse face of a document. */
class ReverseStencilBytesLoader(
    private val database: ResourcesDatabase,
    private val documentId: String,
) {
    suspend fun load(): ByteArray {
        val stencilPath = database.getDocumentById(documentId)?.reverse?.templateInfo?.stencilPath
        return requireNotNull(stencilPath?.let { database.getStencilBytes(it) })
    }
}
