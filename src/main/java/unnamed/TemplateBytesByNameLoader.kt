package unnamed

import com.zenratro.resource.database.ResourcesDatabase

/** The template image with the given file name, from the database's assets, or null. */
class TemplateBytesByNameLoader(
    private val database: ResourcesDatabase,
    private val name: String,
) {
    fun load(): ByteArray? = database.assetsProvider.getTemplateBytes(name)
}
