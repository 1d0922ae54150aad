package unnamed

import com.zenratro.resource.database.ResourcesDatabase

/**
 * Reads one entry of a resources archive: its stored bytes are decrypted with the database's
 * resources cipher, giving a zip archive whose first file is the entry's content.
 */
class EntryBytesLoader(
    private val database: ResourcesDatabase,
    private val zipArchive: ZipArchive,
    private val entryName: String,
) {
    fun load(): ByteArray {
        val entry = requireNotNull(zipArchive.entries[entryName] as CentralDirectoryEntry?) { "No entry $entryName" }
        val zippedContent = ZipArchive(database.resourcesFileCipher.decrypt(readEntry(zipArchive, entry)))
        return readEntry(zippedContent, zippedContent.entries.values.first() as CentralDirectoryEntry)
    }

    /** The data of an entry: stored bytes, or inflated when compressed with deflate (method 8). */
    private fun readEntry(archive: ZipArchive, entry: CentralDirectoryEntry): ByteArray {
        val start = entry.localHeaderOffset + ZipArchive.readLocalFileHeader(entry.localHeaderOffset, archive.data).headerLength
        val stored = archive.data.copyOfRange(start, start + entry.compressedSize)
        return if (entry.compression.toInt() == 8) ZipArchive.inflate(entry.uncompressedSize, stored) else stored
    }
}
