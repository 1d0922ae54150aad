/*
 * Reads stencil, template and database files as classpath resources under /assets/resources, so
 * ResourcesDatabase also runs off Android.
 */
package com.zenratro.resource.database.assetsprovider

import androidx.annotation.Keep

@Keep
class JvmDatabaseAssetsProvider : IDatabaseAssetsProvider {

    /**
     * The leading slash makes the name absolute on the classpath, and a missing resource gives
     * null.
     */
    private fun getJvmAssetAsBytes(name: String): ByteArray? {
        return JvmDatabaseAssetsProvider::class.java.getResourceAsStream(name)
            ?.use { it.readBytes() }
    }

    override fun getStencilBytes(stencilFileName: String): ByteArray? {
        return getJvmAssetAsBytes("/assets/resources/stencils/$stencilFileName")
    }

    override fun getTemplateBytes(templateFileName: String): ByteArray? {
        return getJvmAssetAsBytes("/assets/resources/templates/$templateFileName")
    }

    /**
     * requireNotNull throws IllegalArgumentException when the file is absent.
     */
    override fun getDataBaseBytes(): ByteArray {
        return requireNotNull(getJvmAssetAsBytes("/assets/resources/resources.data"))
    }

}
