/*
 * Reads stencil images, template images and the database file from packaged Android assets under
 * resources/, for ResourcesDatabase.
 */
package com.zenratro.resource.database.assetsprovider

import android.content.Context
import androidx.annotation.Keep

@Keep
class AndroidDatabaseAssetsProvider(private val context: Context) : IDatabaseAssetsProvider {

    override fun getStencilBytes(stencilFileName: String): ByteArray? {
        // Any failure, such as a missing file, becomes null.
        return runCatching {
            context.assets.open("resources/stencils/$stencilFileName").use { it.readBytes() }
        }.getOrNull()
    }

    override fun getTemplateBytes(templateFileName: String): ByteArray? {
        return runCatching {
            context.assets.open("resources/templates/$templateFileName").use { it.readBytes() }
        }.getOrNull()
    }

    /**
     * This read is not wrapped, so a missing database file throws instead of returning null.
     */
    override fun getDataBaseBytes(): ByteArray {
        return context.assets.open("resources/resources.data").use { it.readBytes() }
    }

}
