package com.zenratro.resource.database

import androidx.annotation.Keep
import com.zenratro.resource.database.assetsprovider.IDatabaseAssetsProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CipherFactory
import unnamed.CountryCodesCoroutine
import unnamed.Document
import unnamed.loadDocument
import unnamed.getDocumentsByCountry
import unnamed.DocumentIdsFromCountryMapLoader
import unnamed.DocIdsByCountryMapLoader
import unnamed.DocIdsByGroupMapLoader
import unnamed.DocumentsByIdListLoader
import unnamed.EntryBytesLoader
import unnamed.FileCipher
import unnamed.GroupKeysFetcher
import unnamed.AllDocumentsLoader
import unnamed.CascadeBytesLoader
import unnamed.CascadeStringLoader
import unnamed.ObverseCascadeBytesLoader
import unnamed.ObverseCascadeStringLoader
import unnamed.ObverseStencilBytesLoader
import unnamed.ObverseTemplateBytesLoader
import unnamed.ReverseCascadeBytesLoader
import unnamed.ReverseCascadeStringLoader
import unnamed.ReverseStencilBytesLoader
import unnamed.StencilBytesByNameLoader
import unnamed.TemplateBytesByNameLoader
import unnamed.loadTemplate
import unnamed.ZipArchive
import unnamed.ZippedFileBytesLoader

/**
 * Holds all the resources needed to use the SDK, i.e. cascade strings, cascade bytes, stencils,
 * templates, metadata etc.
 *
 * The field [zippedFileBytes] holds the root archive of the ResourcesDatabase asset, which is read
 * through [rootZipReader] and [getEntryBytes].
 *
 * @see ResourcesDatabase.init
 */
@Keep
class ResourcesDatabase(
    val assetsProvider: IDatabaseAssetsProvider,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IResourcesDatabase {
    companion object {
        private const val RESOURCES_ARCHIVE_SECRET = "RESOURCES_ARCHIVE_SECRET_PLACEHOLDER"
        private const val ROOT_ARCHIVE_SECRET = "ROOT_ARCHIVE_SECRET_PLACEHOLDER"
        const val DOCS_BY_GROUP_PATH = "resources/serialized_docs_by_group.json.zip.data"
        const val DOCS_BY_COUNTRY_PATH = "resources/serialized_docs_by_country.json.zip.data"
    }

    /**
     * Cache of the Document objects read from the ResourcesDatabase, by ID.
     */
    val documentsMapByIdCache = mutableMapOf<String, Document>()

    /**
     * Data field that holds the file cipher of the root archive, in other words, the Data Blob provided
     * within the SDK.
     */
    private val rootFileCipher by lazy {
        // Built on first use, which in this class is init. The default lazy mode is synchronized,
        // so concurrent first reads create one cipher.
        CipherFactory.create(ROOT_ARCHIVE_SECRET)
    }

    /**
     * Data field that holds the file cipher of the resources within the root archive.
     */
    val resourcesFileCipher by lazy {
        // Not private, so code outside this class can read it. It is built only on first read.
        CipherFactory.create(RESOURCES_ARCHIVE_SECRET)
    }

    /**
     * Data field that holds the root archive, unpacked from the encrypted data blob with [rootFileCipher].
     */
    private lateinit var zippedFileBytes: ByteArray

    /**
     * Data field that holds the Zip Archive containing the Resources file.
     */
    lateinit var rootZipReader: ZipArchive

    /**
     * Data field that holds a list that contains all the Document IDs, taken from [docIdsByCountryMap].
     */
    lateinit var docIds: List<String>

    /**
     * Data field that holds a map that contains all [Document] IDs sorted by country.
     */
    lateinit var docIdsByCountryMap: Map<String, List<String>>

    /**
     * Data field that holds a map that contains all [Document] IDs sorted by group.
     */
    lateinit var docIdsByGroupMap: Map<String, List<String>>

    /**
     * Fetches an entry's bytes from the given archive based on the entry name given. The returned
     * byte array should correspond to the raw information of the entry.
     *
     * @param rootZipReader the archive to read the entry from
     * @param entryName the name of a file stored within the archive
     * @return the raw data of the target file
     */
    suspend fun getEntryBytes(rootZipReader: ZipArchive, entryName: String): ByteArray {
        // The archive read runs on ioDispatcher, so blocking I/O stays off the caller's thread.
        // The loader receives this database as its context.
        return withContext(ioDispatcher) { EntryBytesLoader(this@ResourcesDatabase, rootZipReader, entryName).load() }
    }

    /**
     * Unpacks the wrapped database payload.
     *
     * @param docsWrappedBytes - the encrypted database bytes
     * @param rootFileCipher - the cipher of the root archive
     * @return the raw data of the root archive
     */
    private suspend fun getZippedFileBytes(
        docsWrappedBytes: ByteArray,
        rootFileCipher: FileCipher
    ): ByteArray {
        // Unpacking the wrapped payload runs on ioDispatcher. The result is the raw root archive
        // that ZipArchive is built from in init.
        return withContext(ioDispatcher) {
            ZippedFileBytesLoader(docsWrappedBytes, rootFileCipher).load()
        }
    }

    /**
     * Map all Document IDs that come embedded within the SDK and sort them by country.
     *
     * @return a Map of country IDs -> [Document] IDs
     */
    private suspend fun parseDocIdsByCountryMap(zipArchive: ZipArchive): Map<String, List<String>> {
        // Parsed once, from the archive opened in init. The result is stored in docIdsByCountryMap
        // and is not parsed again per call.
        return withContext(ioDispatcher) {
            DocIdsByCountryMapLoader(this@ResourcesDatabase, zipArchive).load()
        }
    }

    /**
     * Map all Document IDs that come embedded within the SDK and sort them by group.
     *
     * @return a Map of group IDs -> [Document] IDs
     */
    private suspend fun parseDocIdsByGroupMap(zipArchive: ZipArchive): Map<String, List<String>> {
        // Parsed once in init and stored in docIdsByGroupMap.
        return withContext(ioDispatcher) {
            DocIdsByGroupMapLoader(this@ResourcesDatabase, zipArchive).load()
        }
    }

    /*******************************************************************************************
     *                                    PUBLIC API METHODS                                   *
     *******************************************************************************************/

    /**
     * Returns the cascade string for the given entry or null if not found
     * @see [IResourcesDatabase.getCascadeString]
     */
    override suspend fun getCascadeString(name: String) = withContext(ioDispatcher) {
        // Each public lookup follows the same pattern: a new loader over this database, run on
        // ioDispatcher. Callers may suspend from any dispatcher, including the main one.
        CascadeStringLoader(this@ResourcesDatabase, name).load()
    }

    /**
     * Returns the cascade byte for the given entry or null if not found
     * @see [IResourcesDatabase.getCascadeBytes]
     */
    override suspend fun getCascadeBytes(name: String) = withContext(ioDispatcher) {
        CascadeBytesLoader(this@ResourcesDatabase, name).load()
    }

    /**
     * Returns the reverse (backside) cascade string for the given identified document
     * @see [IResourcesDatabase.getReverseCascadeString]
     */
    override suspend fun getReverseCascadeString(documentId: String) = withContext(ioDispatcher) {
        ReverseCascadeStringLoader(this@ResourcesDatabase, documentId).load()
    }

    /**
     * Returns the reverse (backside) cascade bytes for the given identified document
     * @see [IResourcesDatabase.getReverseCascadeBytes]
     */
    override suspend fun getReverseCascadeBytes(documentId: String) = withContext(ioDispatcher) {
        ReverseCascadeBytesLoader(this@ResourcesDatabase, documentId).load()
    }

    /**
     * Returns the obverse (frontside) cascade string for the given identified document
     * @see [IResourcesDatabase.getObverseCascadeString]
     */
    override suspend fun getObverseCascadeString(documentId: String) = withContext(ioDispatcher) {
        ObverseCascadeStringLoader(this@ResourcesDatabase, documentId).load()
    }

    /**
     * Returns the obverse (frontside) cascade bytes for the given identified document
     * @see [IResourcesDatabase.getObverseCascadeBytes]
     */
    override suspend fun getObverseCascadeBytes(documentId: String) = withContext(ioDispatcher) {
        ObverseCascadeBytesLoader(this@ResourcesDatabase, documentId).load()
    }

    /**
     * Returns a given document's reverse (backside) stencil as a byte[]
     * @see [IResourcesDatabase.getReverseStencilBytes]
     */
    override suspend fun getReverseStencilBytes(documentId: String) = withContext(ioDispatcher) {
        ReverseStencilBytesLoader(this@ResourcesDatabase, documentId).load()
    }

    /**
     * Returns a given document's obverse (frontside) stencil as a byte[]
     * @see [IResourcesDatabase.getObverseStencilBytes]
     */
    override suspend fun getObverseStencilBytes(documentId: String) = withContext(ioDispatcher) {
        ObverseStencilBytesLoader(this@ResourcesDatabase, documentId).load()
    }

    /**
     * Returns a given document's reverse (backside) template as a byte[]
     * @see [IResourcesDatabase.getReverseTemplateBytes]
     */
    override suspend fun getReverseTemplateBytes(documentId: String) = withContext(ioDispatcher) {
        requireNotNull(this@ResourcesDatabase.loadTemplate(documentId))
    }

    /**
     * Returns a given document's obverse (front) template as a byte[]
     * @see [IResourcesDatabase.getObverseTemplateBytes]
     */
    override suspend fun getObverseTemplateBytes(documentId: String) = withContext(ioDispatcher) {
        ObverseTemplateBytesLoader(this@ResourcesDatabase, documentId).load()
    }

    /**
     * Returns the stencil file with the given name or null if it can not be found
     * @see [IResourcesDatabase.getStencilBytes]
     */
    override suspend fun getStencilBytes(name: String) = withContext(ioDispatcher) {
        StencilBytesByNameLoader(this@ResourcesDatabase, name).load()
    }

    /**
     * Returns the template file with the given name or null if can not be found
     * @see [IResourcesDatabase.getTemplateBytes]
     */
    override suspend fun getTemplateBytes(name: String) = withContext(ioDispatcher) {
        TemplateBytesByNameLoader(this@ResourcesDatabase, name).load()
    }

    /**
     * Returns the set of pre-loaded Document IDs.
     * @see [IResourcesDatabase.getAllDocumentIds]
     */
    override suspend fun getAllDocumentIds() = docIds

    /**
     * Returns the complete collection of pre-loaded countries.
     * @see [IResourcesDatabase.getAllCountryIds]
     */
    override suspend fun getAllCountryIds() = withContext(ioDispatcher,
        CountryCodesCoroutine(this@ResourcesDatabase, null) as suspend CoroutineScope.() -> List<String>
    )

    /**
     * Returns the complete Document collection.
     * @see [IResourcesDatabase.getAllDocuments]
     */
    override suspend fun getAllDocuments() = withContext(ioDispatcher) {
        AllDocumentsLoader(this@ResourcesDatabase).load()
    }

    /**
     * Same pattern as the other lookups, filtering by country ID.
     */
    override suspend fun getDocumentsByCountryId(countryId: String) = withContext(ioDispatcher) {
        this@ResourcesDatabase.getDocumentsByCountry(countryId)
    }

    /**
     * Returns the complete Group Id list
     * @see [IResourcesDatabase.getAllGroupIds]
     */
    override suspend fun getAllGroupIds() = withContext(ioDispatcher,
        // Group keys are fetched on ioDispatcher, like the other lookups.
        GroupKeysFetcher(this@ResourcesDatabase, null) as suspend CoroutineScope.() -> List<String>
    )

    /**
     * Returns the countries and documents map.
     * @see [IResourcesDatabase.getDocumentIdsByCountryMap]
     */
    override suspend fun getDocumentIdsByCountryMap() = docIdsByCountryMap

    /**
     * Returns the document with the specified id.
     * @see [IResourcesDatabase.getDocumentById]
     */
    override suspend fun getDocumentById(id: String) = withContext(ioDispatcher) {
        // Runs on ioDispatcher. The returned Document is null for an id the database does not list.
        loadDocument(this@ResourcesDatabase, id)
    }

    /**
     * @see [IResourcesDatabase.init]
     */
    override suspend fun init() {
        // Read resources and initialize the necessary fields in memory
        val encryptedFile = requireNotNull(assetsProvider.getDataBaseBytes())
        // Order matters: the archive bytes must exist before the reader, both maps are parsed from
        // the reader, and docIds is derived from the country map. Moving a step earlier reads an
        // uninitialized lateinit field and throws UninitializedPropertyAccessException.
        zippedFileBytes = getZippedFileBytes(encryptedFile, rootFileCipher)
        // The reader wraps the unpacked bytes held in zippedFileBytes.
        rootZipReader = ZipArchive(zippedFileBytes)
        // Before init finishes, getDocumentIdsByCountryMap and getAllDocumentIds return these
        // fields directly and throw UninitializedPropertyAccessException.
        docIdsByCountryMap = parseDocIdsByCountryMap(rootZipReader)
        docIdsByGroupMap = parseDocIdsByGroupMap(rootZipReader)
        // The one-argument call resolves to the private overload below, not to the public
        // no-argument override.
        this.docIds = getAllDocumentIds(docIdsByCountryMap)
    }

    /**
     * Returns a list of the requested documents.
     * @see [IResourcesDatabase.getDocumentsByIdList]
     */
    override suspend fun getDocumentsByIdList(ids: List<String>) = withContext(ioDispatcher) {
        // Runs on ioDispatcher. The requested ids go to the loader as given.
        DocumentsByIdListLoader(ids, this@ResourcesDatabase).load()
    }

    /**
     * Empties the docs cache map.
     * @see [IResourcesDatabase.releaseResources]
     */
    override suspend fun releaseResources() {
        // Only the document cache is cleared; the archive, the maps and docIds stay loaded, so the
        // other getters keep working without another init.
        documentsMapByIdCache.clear()
    }

    /**********************************************************
     *                        PRIVATE                         *
     **********************************************************/
    /**
     * @param docsByCountryMap - a map containing all the docs grouped by country,
     * each key of this map represents the country ID.
     * @return list with all the document IDs
     */
    private suspend fun getAllDocumentIds(docsByCountryMap: Map<String, List<String>>) = withContext(ioDispatcher) {
        // Derives the flat ID list from the country map on ioDispatcher. Its only caller in this
        // class is init, which stores the result in docIds.
        DocumentIdsFromCountryMapLoader(docsByCountryMap).load()
    }
}
