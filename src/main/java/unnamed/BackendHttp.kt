package unnamed

import kotlinx.serialization.json.Json
import java.io.IOException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Request building and execution shared by the onboarding backend handlers. */
internal object BackendHttp {
    private val JSON = "application/json; charset=utf-8".toMediaType()
    private val OCTET = "application/octet-stream".toMediaType()

    /** baseUrl followed by the given path segments, each URL-encoded. */
    fun url(baseUrl: String, vararg segments: String): HttpUrl.Builder {
        val builder = baseUrl.toHttpUrl().newBuilder()
        for (segment in segments) builder.addPathSegment(segment)
        return builder
    }

    /** A request to url carrying the caller's token as bearer authorization. */
    fun request(url: HttpUrl, token: String): Request.Builder =
        Request.Builder().url(url).header("Authorization", "Bearer $token").header("Accept", "application/json")

    fun jsonBody(jsonClient: Json, element: JsonElement): RequestBody =
        jsonClient.encodeToString(JsonElement.serializer(), element).toRequestBody(JSON)

    /** Adds a file part when bytes are present. */
    fun MultipartBody.Builder.addFile(name: String, fileName: String, bytes: ByteArray?): MultipartBody.Builder {
        if (bytes != null) addFormDataPart(name, fileName, bytes.toRequestBody(OCTET))
        return this
    }

    /**
     * Runs the request; a 2xx body goes to onSuccess, anything else becomes an ApiError of the
     * given kind (the HTTP status, or -1 when no response came).
     */
    fun execute(client: OkHttpClient, request: Request, kind: Int, onSuccess: (String) -> ApiResult): ApiResult =
        try {
            client.newCall(request).execute().use { response ->
                val body = response.body?.string().orEmpty()
                if (response.isSuccessful) {
                    try {
                        onSuccess(body)
                    } catch (e: Exception) {
                        ApiError(ApiErrorInfo(kind, response.code, e.localizedMessage))
                    }
                } else {
                    ApiError(ApiErrorInfo(kind, response.code, errorMessage(body, response.message)))
                }
            }
        } catch (e: IOException) {
            ApiError(ApiErrorInfo(kind, -1, e.localizedMessage))
        }

    /** The "message" field of a JSON error body, else the body, else the status text. */
    private fun errorMessage(body: String, statusText: String): String {
        if (body.isBlank()) return statusText
        return try {
            (Json.parseToJsonElement(body).jsonObject["message"] as? JsonPrimitive)?.contentOrNull ?: body
        } catch (e: Exception) {
            body
        }
    }

    /** Converts maps, lists, strings, numbers and booleans into JSON. */
    fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
        is Iterable<*> -> JsonArray(value.map { toJson(it) })
        is Array<*> -> JsonArray(value.map { toJson(it) })
        else -> JsonPrimitive(value.toString())
    }
}
