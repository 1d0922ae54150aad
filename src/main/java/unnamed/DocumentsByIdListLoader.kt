package unnamed

import com.zenratro.resource.database.ResourcesDatabase

/** Loads the documents of the given IDs, in the given order, skipping IDs the database does not list. */
class DocumentsByIdListLoader(
    private val ids: List<String>,
    private val database: ResourcesDatabase,
) {
    suspend fun load(): List<Document> = ids.mapNotNull { database.getDocumentById(it) }
}
