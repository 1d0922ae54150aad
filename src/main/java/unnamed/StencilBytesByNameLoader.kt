package unnamed

import com.zenratro.resource.database.ResourcesDatabase

/** The stencil image with the given file name, from the database's assets, or null. */
class StencilBytesByNameLoader(
    private val database: ResourcesDatabase,
    private val name: String,
) {
    fun load(): ByteArray? = database.assetsProvider.getStencilBytes(name)
}
