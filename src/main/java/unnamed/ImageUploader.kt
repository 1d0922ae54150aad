/*
 * Builds one multipart form with the configuration text and three JPEG parts, then posts it to the
 * session's images path. The result is Ok with the response text, or an error tagged with request
 * kind 12.
 */
package unnamed

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import unnamed.BackendHttp.addFile

/**
 * Uploads the address, document and selfie images with their capture configuration:
 * multipart POST {baseUrl}/sessions/{sessionToken}/images.
 */
class ImageUploader(
    private val baseUrl: String,
    private val okHttpClient: OkHttpClient,
) {
    fun uploadImages(
        tenantId: String,
        sessionToken: String,
        configuration: String,
        addressBytes: ByteArray,
        documentBytes: ByteArray,
        selfieBytes: ByteArray,
    ): ApiResult {
        // The URL is baseUrl followed by the segments sessions, sessionToken and images.
        val url = BackendHttp.url(baseUrl, "sessions", sessionToken, "images").build()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("configuration", configuration)
            .addFile("address", "address.jpg", addressBytes)
            .addFile("document", "document.jpg", documentBytes)
            .addFile("selfie", "selfie.jpg", selfieBytes)
            .build()
        // Kind 12 tags this call's errors.
        return BackendHttp.execute(okHttpClient, BackendHttp.request(url, tenantId).post(body).build(), 12) { Ok(it) }
    }
}
