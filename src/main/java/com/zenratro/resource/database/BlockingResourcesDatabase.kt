/*
 * Lets callers without coroutines use an IResourcesDatabase. Each method runs the matching suspend
 * call inside runBlocking, which holds the calling thread until that call ends. The call's result,
 * nulls and thrown exceptions are passed back unchanged. The class keeps no state of its own; all
 * state lives in the wrapped database. With ResourcesDatabase, init sets the lateinit fields the
 * lookups read, so it must finish before them.
 */
package com.zenratro.resource.database

import androidx.annotation.Keep
import kotlinx.coroutines.runBlocking
import unnamed.Document

/**
 * @see [IResourcesDatabase]
 * This is just a Blocking version of the resources database.
 * @see [ResourcesDatabase]
 */
@Keep
class BlockingResourcesDatabase(val resourcesDatabase: IResourcesDatabase) :
    IBlockingResourcesDatabase {
    /**
     * runBlocking runs an event loop on the current thread. ResourcesDatabase moves its work to
     * its ioDispatcher, and this thread waits for it.
     */
    override fun getCascadeString(name: String): String? = runBlocking {
        resourcesDatabase.getCascadeString(name)
    }

    override fun getCascadeBytes(name: String): ByteArray? = runBlocking {
        resourcesDatabase.getCascadeBytes(name)
    }

    override fun getReverseCascadeString(documentId: String): String? = runBlocking {
        resourcesDatabase.getReverseCascadeString(documentId)
    }

    /**
     * The return type is non-null, and whatever the wrapped call returns is passed on with no
     * fallback.
     */
    override fun getReverseCascadeBytes(documentId: String): ByteArray = runBlocking {
        resourcesDatabase.getReverseCascadeBytes(documentId)
    }

    override fun getObverseCascadeString(documentId: String): String? = runBlocking {
        resourcesDatabase.getObverseCascadeString(documentId)
    }

    override fun getObverseCascadeBytes(documentId: String): ByteArray = runBlocking {
        resourcesDatabase.getObverseCascadeBytes(documentId)
    }

    override fun getReverseStencilBytes(documentId: String): ByteArray = runBlocking {
        resourcesDatabase.getReverseStencilBytes(documentId)
    }

    override fun getObverseStencilBytes(documentId: String): ByteArray = runBlocking {
        resourcesDatabase.getObverseStencilBytes(documentId)
    }

    override fun getReverseTemplateBytes(documentId: String): ByteArray = runBlocking {
        resourcesDatabase.getReverseTemplateBytes(documentId)
    }

    override fun getObverseTemplateBytes(documentId: String): ByteArray = runBlocking {
        resourcesDatabase.getObverseTemplateBytes(documentId)
    }

    override fun getStencilBytes(name: String): ByteArray? = runBlocking {
        resourcesDatabase.getStencilBytes(name)
    }

    override fun getTemplateBytes(name: String): ByteArray? = runBlocking {
        resourcesDatabase.getTemplateBytes(name)
    }

    /**
     * With ResourcesDatabase this reads the lateinit docIds directly, so calling it before init
     * throws UninitializedPropertyAccessException.
     */
    override fun getAllDocumentIds(): List<String> = runBlocking {
        resourcesDatabase.getAllDocumentIds()
    }

    override fun getAllCountryIds(): List<String> = runBlocking {
        resourcesDatabase.getAllCountryIds()
    }

    override fun getAllDocuments(): List<Document> = runBlocking {
        resourcesDatabase.getAllDocuments()
    }

    override fun getDocumentsByCountryId(countryId: String): List<Document> = runBlocking {
        resourcesDatabase.getDocumentsByCountryId(countryId)
    }

    override fun getAllGroupIds(): List<String> = runBlocking {
        resourcesDatabase.getAllGroupIds()
    }

    /**
     * Same precondition as getAllDocumentIds: with ResourcesDatabase it returns the lateinit
     * docIdsByCountryMap set by init.
     */
    override fun getDocumentIdsByCountryMap(): Map<String, List<String>> = runBlocking {
        resourcesDatabase.getDocumentIdsByCountryMap()
    }

    override fun getDocumentById(id: String): Document? = runBlocking {
        resourcesDatabase.getDocumentById(id)
    }

    /**
     * With ResourcesDatabase this blocks for the whole load: unpacking the root archive and
     * parsing the country and group ID maps.
     */
    override fun init() = runBlocking {
        resourcesDatabase.init()
    }

    override fun getDocumentsByIdList(ids: List<String>): List<Document> = runBlocking {
        resourcesDatabase.getDocumentsByIdList(ids)
    }

    /**
     * With ResourcesDatabase this only clears the document cache. The archive and ID maps stay
     * loaded, so lookups still work afterwards.
     */
    override fun releaseResources() = runBlocking {
        resourcesDatabase.releaseResources()
    }
}
