package unnamed

import com.zenratro.resource.database.ResourcesDatabase

/** The cascade named by the obverse face of a document. */
class ObverseCascadeBytesLoader(
    private val database: ResourcesDatabase,
    private val documentId: String,
) {
    suspend fun load(): ByteArray {
        val cascadePath = database.getDocumentById(documentId)?.obverse?.templateInfo?.cascadePath
        return requireNotNull(cascadePath?.let { database.getCascadeBytes(it) })
    }
}
