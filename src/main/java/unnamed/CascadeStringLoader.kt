package unnamed

import com.zenratro.resource.database.ResourcesDatabase

/** The cascade with the given name as UTF-8 text, or null when there is none. */
class CascadeStringLoader(
    private val database: ResourcesDatabase,
    private val name: String,
) {
    suspend fun load(): String? = database.getCascadeBytes(name)?.toString(Charsets.UTF_8)
}
