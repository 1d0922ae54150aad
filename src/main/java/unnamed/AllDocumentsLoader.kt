package unnamed

import com.zenratro.resource.database.ResourcesDatabase

/** Loads every document listed in the database. */
class AllDocumentsLoader(private val database: ResourcesDatabase) {
    suspend fun load(): List<Document> = database.getDocumentsByIdList(database.docIds)
}
