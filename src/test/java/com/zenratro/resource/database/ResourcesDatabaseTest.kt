/*
 * Builds a resources archive in memory and reads it back through ResourcesDatabase and
 * BlockingResourcesDatabase. Each entry is zipped and encrypted on its own. The entries are then
 * zipped together and encrypted again under another passphrase, and the fake assets provider
 * returns that result as the database bytes. Templates and stencils come straight from the
 * provider rather than from the archive. A separate test feeds half of a raw deflate stream to
 * ZipArchive.inflate and expects a DataFormatException within the timeout instead of a hang.
 */
package com.zenratro.resource.database

import com.zenratro.resource.database.assetsprovider.IDatabaseAssetsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.ZipArchive
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Reads a small encrypted resources archive built here, through the database and its blocking wrapper. */
class ResourcesDatabaseTest {

    /**
     * Writes each name and content pair as one entry of an in-memory zip. Closing the stream
     * through use writes the zip's end records before the bytes are taken.
     */
    private fun zip(vararg files: Pair<String, ByteArray>): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zos ->
            for ((name, bytes) in files) {
                zos.putNextEntry(ZipEntry(name))
                zos.write(bytes)
                zos.closeEntry()
            }
        }
        return out.toByteArray()
    }

    private fun encrypt(secret: String, plain: ByteArray): ByteArray {
        // The AES key is the SHA-256 digest of the passphrase, so it is always 32 bytes, which
        // selects AES-256.
        val key = MessageDigest.getInstance("SHA-256").digest(secret.toByteArray())
        val iv = ByteArray(16) { it.toByte() }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        // The 16-byte IV, here the bytes 0 to 15, is placed in front of the ciphertext so that it
        // travels with it.
        return iv + cipher.doFinal(plain)
    }

    /**
     * Each archive entry holds an inner zip whose only entry is named content, encrypted under a
     * passphrase that differs from the outer archive's.
     */
    private fun entry(name: String, content: String) =
        name to encrypt("RESOURCES_ARCHIVE_SECRET_PLACEHOLDER", zip("content" to content.toByteArray()))

    private val documentJson = """{"id":"ES_IDCard_2015","name":"ES_IDCard_2015","width":856,"height":540,
        "obverse":{"templateInfo":{"templatePath":"es_front.jpg","cascadePath":"es_front","stencilPath":"es_front_st.png"}},
        "reverse":{"templateInfo":{"templatePath":"es_back.jpg","cascadePath":"es_back"}},
        "configuration":{"options":{"smartVideoDisabled":true}}}"""

    private val assets = object : IDatabaseAssetsProvider {
        override fun getStencilBytes(stencilFileName: String) = "stencil:$stencilFileName".toByteArray()
        // A template named missing yields null, so a lookup of that name finds no template bytes.
        override fun getTemplateBytes(templateFileName: String) =
            if (templateFileName == "missing") null else "template:$templateFileName".toByteArray()
        override fun getDataBaseBytes() = encrypt("ROOT_ARCHIVE_SECRET_PLACEHOLDER", zip(
            entry("resources/serialized_docs_by_country.json.zip.data", """{"ES":["ES_IDCard_2015"],"XX":["XX_Passport_YYYY"]}"""),
            entry("resources/serialized_docs_by_group.json.zip.data", """{"EU":["ES_IDCard_2015"]}"""),
            entry("resources/documents/ES_IDCard_2015.json.zip.data", documentJson),
            entry("resources/cascades/es_front.zip.data", "<cascade front/>"),
            entry("resources/cascades/es_back.zip.data", "<cascade back/>"),
        ))
    }

    @Test(timeout = 10_000, expected = DataFormatException::class)
    fun truncatedEntryFailsInsteadOfHanging() {
        // With nowrap set to true, the Deflater writes a raw deflate stream with no zlib header or
        // checksum.
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
        deflater.setInput(documentJson.toByteArray())
        deflater.finish()
        // Deflates into a 1024-byte buffer and keeps only the bytes that deflate reports as
        // written.
        val compressed = ByteArray(1024).let { it.copyOf(deflater.deflate(it)) }
        // Half the stream can never produce documentJson.length bytes. The expected exception and
        // the 10-second timeout together require inflate to fail on the cut input rather than wait
        // for more.
        ZipArchive.inflate(documentJson.length, compressed.copyOf(compressed.size / 2))
    }

    @Test
    fun readsDocumentsMapsAndResources() = runBlocking {
        // Dispatchers.Unconfined runs the database's coroutines on the test thread inside
        // runBlocking.
        val database = ResourcesDatabase(assets, Dispatchers.Unconfined)
        database.init()

        assertEquals(listOf("ES", "XX"), database.getAllCountryIds())
        assertEquals(listOf("EU"), database.getAllGroupIds())
        // XX_Passport_YYYY is listed because it appears in the country map, even though the
        // archive has no document file for it.
        assertEquals(listOf("ES_IDCard_2015", "XX_Passport_YYYY"), database.getAllDocumentIds())

        val document = database.getDocumentById("ES_IDCard_2015")!!
        assertEquals(856, document.width)
        assertNull(database.getDocumentById("XX_Unknown_0000"))
        assertEquals(true, document.configuration?.options?.smartVideoDisabled)
        assertEquals(listOf("ES_IDCard_2015"), database.getDocumentsByCountryId("ES").map { it.id })

        assertEquals("<cascade front/>", database.getObverseCascadeString("ES_IDCard_2015"))
        assertEquals("<cascade back/>", database.getReverseCascadeString("ES_IDCard_2015"))
        assertNull(database.getCascadeBytes("unknown"))
        assertArrayEquals("template:es_back.jpg".toByteArray(), database.getReverseTemplateBytes("ES_IDCard_2015"))
        assertArrayEquals("template:es_front.jpg".toByteArray(), database.getObverseTemplateBytes("ES_IDCard_2015"))
        assertArrayEquals("stencil:es_front_st.png".toByteArray(), database.getObverseStencilBytes("ES_IDCard_2015"))
    }

    @Test
    fun blockingWrapperDelegates() {
        val database = ResourcesDatabase(assets, Dispatchers.Unconfined)
        val blocking = BlockingResourcesDatabase(database)
        blocking.init()
        assertEquals(mapOf("ES" to listOf("ES_IDCard_2015"), "XX" to listOf("XX_Passport_YYYY")), blocking.getDocumentIdsByCountryMap())
        assertEquals("ES_IDCard_2015", blocking.getDocumentById("ES_IDCard_2015")?.name)
        assertArrayEquals("<cascade back/>".toByteArray(), blocking.getReverseCascadeBytes("ES_IDCard_2015"))
    }
}
