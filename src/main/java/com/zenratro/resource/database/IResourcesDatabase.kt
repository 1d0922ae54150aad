package com.zenratro.resource.database

import androidx.annotation.Keep
import unnamed.Document

/**
 * API to manage access to the SDK resources
 */
@Keep
interface IResourcesDatabase {
    /**
     * Returns the cascade string for the given entry, or null.
     *
     * @param name the name of the cascade to be fetched
     * @return the cascade file encoded into a String, or null
     */
    suspend fun getCascadeString(name: String): String?

    /**
     * Returns the cascade bytes for the given entry, or null.
     *
     * @param name the name of the cascade to be fetched
     * @return the cascade file as a byte[], or null
     */
    suspend fun getCascadeBytes(name: String): ByteArray?

    /**
     * Returns the reverse (backside) cascade string for the given document.
     *
     * @param documentId the identifier of the document
     * @return the reverse (backside) cascade file encoded into a String, or null
     */
    suspend fun getReverseCascadeString(documentId: String): String?

    /**
     * Returns the reverse (backside) cascade bytes for the given document.
     *
     * @param documentId the identifier of the document
     * @return the reverse (backside) cascade file encoded into a byte[]
     */
    suspend fun getReverseCascadeBytes(documentId: String): ByteArray

    /**
     * Returns the obverse (frontside) cascade string for the given document.
     *
     * @param documentId the identifier of the document
     * @return the obverse (frontside) cascade file encoded into a String, or null
     */
    suspend fun getObverseCascadeString(documentId: String): String?

    /**
     * Returns the obverse (frontside) cascade bytes for the given document.
     *
     * @param documentId the identifier of the document
     * @return the obverse (frontside) cascade file encoded into a byte[]
     */
    suspend fun getObverseCascadeBytes(documentId: String): ByteArray

    /**
     * Returns the reverse (backside) stencil file encoded as a byte[] for the given document.
     *
     * @param documentId the identifier of the document
     * @return the reverse (backside) stencil file encoded into a byte[]
     */
    suspend fun getReverseStencilBytes(documentId: String): ByteArray

    /**
     * Returns the obverse (frontside) stencil file encoded as a byte[] for the given document.
     *
     * @param documentId the identifier of the document
     * @return the obverse (frontside) stencil file encoded into a byte[]
     */
    suspend fun getObverseStencilBytes(documentId: String): ByteArray

    /**
     * Returns the reverse (backside) template file encoded as a byte[] for the given document.
     *
     * @param documentId the identifier of the document
     * @return the reverse (backside) template file encoded into a byte[]
     */
    suspend fun getReverseTemplateBytes(documentId: String): ByteArray

    /**
     * Returns the obverse (frontside) template file encoded as a byte[] for the given document.
     *
     * @param documentId the identifier of the document
     * @return the obverse (frontside) template file encoded into a byte[]
     */
    suspend fun getObverseTemplateBytes(documentId: String): ByteArray

    /**
     * Returns the stencil file encoded as a byte array with the given name, or null.
     *
     * @param name the name of the stencil
     * @return the stencil file encoded into a byte array, or null
     */
    suspend fun getStencilBytes(name: String): ByteArray?

    /**
     * Returns the template file encoded as a byte array with the given name, or null.
     *
     * @param name the name of the template
     * @return the template file encoded into a byte array, or null
     */
    suspend fun getTemplateBytes(name: String): ByteArray?

    /**
     * Returns the total collection of [Document] IDs present on the SDK cascades.
     */
    suspend fun getAllDocumentIds(): List<String>

    /**
     * Returns the ID list of the supported countries present on the SDK cascades.
     */
    suspend fun getAllCountryIds(): List<String>

    /**
     * Returns the complete [Document] list present on the SDK cascades.
     */
    suspend fun getAllDocuments(): List<Document>

    /**
     * Returns a certain list of [Document]s which match the provided country ID.
     */
    suspend fun getDocumentsByCountryId(countryId: String): List<Document>

    /**
     * Returns all the group IDs of the SDK cascades.
     */
    suspend fun getAllGroupIds(): List<String>

    /**
     * Returns all the [Document] IDs sorted by country, that is: map of country IDs -> Document IDs
     */
    suspend fun getDocumentIdsByCountryMap(): Map<String, List<String>>

    /**
     * Returns the [Document] associated to a certain ID.
     */
    suspend fun getDocumentById(id: String): Document?

    /**
     * Initializes the SDK resources.
     */
    suspend fun init()

    /**
     * Returns a list of [Document] pertaining to the provided document ID list.
     */
    suspend fun getDocumentsByIdList(ids: List<String>): List<Document>

    /**
     * Cleanup the internal structures.
     */
    suspend fun releaseResources()
}
