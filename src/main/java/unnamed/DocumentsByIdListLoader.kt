package unnamed

import com.zenratro.resource.database.ResourcesDatabase

/** Loads the documents of the given IDs, in the given order. */
class DocumentsByIdListLoader(
    private val ids: List<String>,
    private val database: ResourcesDatabase,
) {
    suspend fun load(): List<Document> = ids.map { database.getDocumentById(it) }
}
