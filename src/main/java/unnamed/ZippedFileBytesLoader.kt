package unnamed

/** Unwraps the encrypted database payload into the bytes of the root zip archive. */
class ZippedFileBytesLoader(
    private val docsWrappedBytes: ByteArray,
    private val rootFileCipher: FileCipher,
) {
    fun load(): ByteArray = rootFileCipher.decrypt(docsWrappedBytes)
}
