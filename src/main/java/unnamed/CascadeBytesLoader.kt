package unnamed

import com.zenratro.resource.database.ResourcesDatabase

/** Reads the cascade with the given name from the root archive, or null when it has none. */
class CascadeBytesLoader(
    private val database: ResourcesDatabase,
    private val name: String,
) {
    suspend fun load(): ByteArray? {
        val entryName = "resources/cascades/$name.zip.data"
        if (!database.rootZipReader.entries.containsKey(entryName)) return null
        return database.getEntryBytes(database.rootZipReader, entryName)
    }
}
