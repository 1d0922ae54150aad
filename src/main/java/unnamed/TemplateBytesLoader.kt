/*
 * Finds a document by id, follows its template path and returns that template's bytes, or null
 * when any link is missing.
 */
package unnamed

import com.zenratro.resource.database.ResourcesDatabase

// Helper to load template bytes
internal suspend fun ResourcesDatabase.loadTemplate(documentId: String): ByteArray? {
    val document: Document? = getDocumentById(documentId)
    val templateId = document?.reverse?.templateInfo?.templatePath ?: return null
    return getTemplateBytes(templateId)
}
