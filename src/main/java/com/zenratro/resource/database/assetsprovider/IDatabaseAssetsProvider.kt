package com.zenratro.resource.database.assetsprovider

import androidx.annotation.Keep

/**
 * Provides assets that will be used to configure and use the database.
 */
@Keep
interface IDatabaseAssetsProvider {

    /**
     * @return A nullable [ByteArray] with the stencil image if exist
     */
    fun getStencilBytes(stencilFileName: String): ByteArray?

    /**
     * @return A nullable [ByteArray] with the template image if exist.
     */
    fun getTemplateBytes(templateFileName: String): ByteArray?

    /**
     * @return The database file bytes.
     */
    fun getDataBaseBytes(): ByteArray?

}
