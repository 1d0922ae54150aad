package unnamed

import com.zenratro.resource.database.ResourcesDatabase

/** The stencil image named by the obverse face of a document. */
class ObverseStencilBytesLoader(
    private val database: ResourcesDatabase,
    private val documentId: String,
) {
    suspend fun load(): ByteArray {
        val stencilPath = database.getDocumentById(documentId)?.obverse?.templateInfo?.stencilPath
        return requireNotNull(stencilPath?.let { database.getStencilBytes(it) })
    }
}
