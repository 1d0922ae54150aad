package unnamed

import com.zenratro.resource.database.ResourcesDatabase

/** The cascade of the obverse face of a document, as UTF-8 text. */
class ObverseCascadeStringLoader(
    private val database: ResourcesDatabase,
    private val documentId: String,
) {
    suspend fun load(): String? = database.getObverseCascadeBytes(documentId).toString(Charsets.UTF_8)
}
