package unnamed

import com.zenratro.resource.database.ResourcesDatabase

/** The cascade of the reverse face of a document, as UTF-8 text. */
class ReverseCascadeStringLoader(
    private val database: ResourcesDatabase,
    private val documentId: String,
) {
    suspend fun load(): String? = database.getReverseCascadeBytes(documentId).toString(Charsets.UTF_8)
}
