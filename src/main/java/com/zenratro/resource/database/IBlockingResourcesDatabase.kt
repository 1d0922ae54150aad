package com.zenratro.resource.database

import androidx.annotation.Keep
import unnamed.Document

/**
 * @see [ResourcesDatabase]
 */
@Keep
interface IBlockingResourcesDatabase {
    /**
     * @see [ResourcesDatabase.getCascadeString]
     */
    fun getCascadeString(name: String): String?

    /**
     * @see [ResourcesDatabase.getCascadeBytes]
     */
    fun getCascadeBytes(name: String): ByteArray?

    /**
     * @see [ResourcesDatabase.getReverseCascadeString]
     */
    fun getReverseCascadeString(documentId: String): String?

    /**
     * @see [ResourcesDatabase.getReverseCascadeBytes]
     */
    fun getReverseCascadeBytes(documentId: String): ByteArray

    /**
     * @see [ResourcesDatabase.getObverseCascadeString]
     */
    fun getObverseCascadeString(documentId: String): String?

    /**
     * @see [ResourcesDatabase.getObverseCascadeBytes]
     */
    fun getObverseCascadeBytes(documentId: String): ByteArray

    /**
     * @see [ResourcesDatabase.getReverseStencilBytes]
     */
    fun getReverseStencilBytes(documentId: String): ByteArray

    /**
     * @see [ResourcesDatabase.getObverseStencilBytes]
     */
    fun getObverseStencilBytes(documentId: String): ByteArray

    /**
     * @see [ResourcesDatabase.getReverseTemplateBytes]
     */
    fun getReverseTemplateBytes(documentId: String): ByteArray

    /**
     * @see [ResourcesDatabase.getObverseTemplateBytes]
     */
    fun getObverseTemplateBytes(documentId: String): ByteArray

    /**
     * @see [ResourcesDatabase.getStencilBytes]
     */
    fun getStencilBytes(name: String): ByteArray?

    /**
     * @see [ResourcesDatabase.getTemplateBytes]
     */
    fun getTemplateBytes(name: String): ByteArray?

    /**
     * @see [ResourcesDatabase.getAllDocumentIds]
     */
    fun getAllDocumentIds(): List<String>

    /**
     * @see [ResourcesDatabase.getAllCountryIds]
     */
    fun getAllCountryIds(): List<String>

    /**
     * @see [ResourcesDatabase.getAllDocuments]
     */
    fun getAllDocuments(): List<Document>

    /**
     * @see [ResourcesDatabase.getDocumentsByCountryId]
     */
    fun getDocumentsByCountryId(countryId: String): List<Document>

    /**
     * @see [ResourcesDatabase.getAllGroupIds]
     */
    fun getAllGroupIds(): List<String>

    /**
     * @see [ResourcesDatabase.getDocumentIdsByCountryMap]
     */
    fun getDocumentIdsByCountryMap(): Map<String, List<String>>

    /**
     * @see [ResourcesDatabase.getDocumentById]
     */
    fun getDocumentById(id: String): Document?

    /**
     * @see [ResourcesDatabase.init]
     */
    fun init()

    /**
     * @see [ResourcesDatabase.getDocumentsByIdList]
     */
    fun getDocumentsByIdList(ids: List<String>): List<Document>

    /**
     * @see [ResourcesDatabase.releaseResources]
     */
    fun releaseResources()
}
