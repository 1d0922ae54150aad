/*
 * Builds a form-type multipart body and posts it with a tenant-scoped request through
 * BackendHttp.execute. A successful response is wrapped in Ok. uploadFile also reports an ApiError
 * to its callback, but still returns the result.
 */
package unnamed

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import unnamed.BackendHttp.addFile

/**
 * Uploads files to a session as multipart POSTs: a named file with its document sides to
 * {baseUrl}/sessions/{sessionToken}/files, a video to {baseUrl}/sessions/{sessionToken}/video.
 * finish=true closes the session.
 */
class FileUploader(
    private val baseURL: String,
    private val httpClient: OkHttpClient,
) {
    fun uploadFile(
        tenantId: String,
        sessionToken: String,
        inputStream: ByteArray,
        fileName: String,
        getOutputStream: ByteArrayProvider,
        auditData: ByteArrayProvider,
        end: String,
        finishImmediately: Boolean,
        errorHandler: ResponseCallback,
    ): ApiResult {
        val url = BackendHttp.url(baseURL, "sessions", sessionToken, "files").build()
        // The side and auditSide parts carry the providers' names, and finish is always sent, as
        // "true" or "false".
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFile("file", fileName, inputStream)
            .addFormDataPart("side", getOutputStream.name)
            .addFormDataPart("auditSide", auditData.name)
            .addFormDataPart("end", end)
            .addFormDataPart("finish", finishImmediately.toString())
            .build()
        val result = BackendHttp.execute(httpClient, BackendHttp.request(url, tenantId).post(body).build(), 14) { Ok(it) }
        // A null error message reaches the callback as an empty string.
        if (result is ApiError) errorHandler.onResponse(result.error.code, result.error.message.orEmpty())
        return result
    }

    fun uploadVideo(tenantId: String, sessionToken: String, fileBytes: ByteArray, finishImmediately: Boolean?): ApiResult {
        val url = BackendHttp.url(baseURL, "sessions", sessionToken, "video").build()
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM).addFile("video", "video.mp4", fileBytes)
        // When finishImmediately is null, the finish part is left out of the body.
        if (finishImmediately != null) builder.addFormDataPart("finish", finishImmediately.toString())
        return BackendHttp.execute(httpClient, BackendHttp.request(url, tenantId).post(builder.build()).build(), 15) { Ok(it) }
    }
}
