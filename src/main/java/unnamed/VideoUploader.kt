package unnamed

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import unnamed.BackendHttp.addFile

/**
 * Uploads a selfie photo and, when there is one, its video: multipart POST
 * {baseUrl}/sessions/{sessionToken}/selfie; finish=true closes the session.
 */
class VideoUploader(
    private val baseUrl: String,
    private val httpClient: OkHttpClient,
) {
    fun uploadVideo(tenantId: String, sessionToken: String, photoFile: ByteArray, videoFile: ByteArray?, finishImmediately: Boolean): ApiResult {
        val url = BackendHttp.url(baseUrl, "sessions", sessionToken, "selfie").build()
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFile("photo", "selfie.jpg", photoFile)
            .addFile("video", "selfie.mp4", videoFile)
            .addFormDataPart("finish", finishImmediately.toString())
            .build()
        return BackendHttp.execute(httpClient, BackendHttp.request(url, tenantId).post(body).build(), 17) { Ok(it) }
    }
}
