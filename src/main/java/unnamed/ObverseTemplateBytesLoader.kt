package unnamed

import com.zenratro.resource.database.ResourcesDatabase

/** The template image named by the obverse face of a document. */
class ObverseTemplateBytesLoader(
    private val database: ResourcesDatabase,
    private val documentId: String,
) {
    suspend fun load(): ByteArray {
        val templatePath = database.getDocumentById(documentId)?.obverse?.templateInfo?.templatePath
        return requireNotNull(templatePath?.let { database.getTemplateBytes(it) })
    }
}
