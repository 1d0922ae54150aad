package unnamed

import com.zenratro.resource.database.ResourcesDatabase
import kotlinx.serialization.json.Json

/** Parses the group ID -> document IDs map stored in the root archive. */
class DocIdsByGroupMapLoader(
    private val database: ResourcesDatabase,
    private val zipArchive: ZipArchive,
) {
    suspend fun load(): Map<String, List<String>> = Json.decodeFromString(
        String(database.getEntryBytes(zipArchive, ResourcesDatabase.DOCS_BY_GROUP_PATH), Charsets.UTF_8)
    )
}
