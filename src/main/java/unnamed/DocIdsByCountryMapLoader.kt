package unnamed

import com.zenratro.resource.database.ResourcesDatabase
import kotlinx.serialization.json.Json

/** Parses the country ID -> document IDs map stored in the root archive. */
class DocIdsByCountryMapLoader(
    private val database: ResourcesDatabase,
    private val zipArchive: ZipArchive,
) {
    suspend fun load(): Map<String, List<String>> = Json.decodeFromString(
        String(database.getEntryBytes(zipArchive, ResourcesDatabase.DOCS_BY_COUNTRY_PATH), Charsets.UTF_8)
    )
}
