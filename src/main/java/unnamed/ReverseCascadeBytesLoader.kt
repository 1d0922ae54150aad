package unnamed

import com.zenratro.resource.database.ResourcesDatabase

/** The cascade named by the reverse face of a document. */
class ReverseCascadeBytesLoader(
    private val database: ResourcesDatabase,
    private val documentId: String,
) {
    suspend fun load(): ByteArray {
        val cascadePath = database.getDocumentById(documentId)?.reverse?.templateInfo?.cascadePath
        return requireNotNull(cascadePath?.let { database.getCascadeBytes(it) })
    }
}
