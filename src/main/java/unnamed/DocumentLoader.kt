/*
 * Returns null for ids not in docIds, serves cached documents from the database's map, and
 * otherwise reads the root zip entry, decodes it as UTF-8 JSON and caches it.
 */
package unnamed

import com.zenratro.resource.database.ResourcesDatabase
import kotlinx.serialization.json.Json

public suspend fun loadDocument(resourcesDatabase: ResourcesDatabase, str: String): Document? {
    if (!resourcesDatabase.docIds.contains(str)) {
        return null
    }
    if (resourcesDatabase.documentsMapByIdCache.containsKey(str)) {
        return resourcesDatabase.documentsMapByIdCache[str]
    }
    val entryBytes = resourcesDatabase.getEntryBytes(resourcesDatabase.rootZipReader, "resources/documents/" + str + ".json.zip.data")
    // A listed id whose zip entry is absent throws IllegalArgumentException instead of returning
    // null.
    requireNotNull(entryBytes)
    val document = Json.decodeFromString<Document>(String(entryBytes, Charsets.UTF_8))
    resourcesDatabase.documentsMapByIdCache[str] = document
    return document
}
