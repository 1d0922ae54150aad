/*
 * Exposes the remote operations as suspend functions that each build a fresh, single-use handler
 * from the shared OkHttpClient, base URL and Json instance, run it, and return its ApiResult. Most
 * methods move the handler's work onto DispatcherProvider.background with withContext, but load,
 * requestWithCallbacks and uploadFile run in the caller's coroutine context. Every result passes
 * through the same also block, which sends an ApiError's error text to the ErrorReporter and
 * returns the result unchanged. Apart from the constructor values no state is kept between calls,
 * so this class itself imposes no call order.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

class ApiClient(
    okHttpClient: OkHttpClient,
    @JvmField internal val logger: ErrorReporter,
    jsonClient: Json,
    @JvmField internal val baseUrl: String,
) : ApiClientInterface {

    /**
     * Handlers are created anew on every call, but each one receives this same client instance.
     */
    @JvmField internal val httpClient = okHttpClient

    /**
     * Stored as the Json type, so the handlers only rely on the Json type and not on the
     * Json implementation passed in.
     */
    @JvmField internal val jsonClient: Json = jsonClient

    /**
     * Runs JsonResourceLoader directly in the caller's context, without the withContext switch
     * most other methods use; refresh is passed through untouched.
     */
    override suspend fun load(
        tenantId: String,
        refresh: Boolean
    ): ApiResult? {
        val loader = JsonResourceLoader(
            baseUrl = baseUrl,
            client = httpClient,
            jsonClient = jsonClient
        )
        // Only ApiError results are logged; a null or any other result skips the when branch,
        // since an is check is false for null, and is returned as is.
        return loader.load(tenantId, refresh)
            .also { result ->
                when (result) {
                    is ApiError -> logger.e(result.error.toString())
                }

            }
    }

    suspend fun sendItems(
        tenantId: String,
        sessionToken: String,
        items: List<Any?>
    ): ApiResult? {
        // Arguments reach send positionally as items, sessionToken, tenantId; both ids are
        // Strings, so swapping them would still compile and silently send the wrong values.
        val sender = ItemListSender(baseUrl, httpClient, jsonClient)
        return withContext(DispatcherProvider.background) {
            sender.send(items, sessionToken, tenantId)
        }.also { result ->
            when (result) {
                is ApiError -> logger.e(result.error.toString())
            }
        }
    }

    suspend fun requestSession(
        tenantId: String,
        clientId: String,
        documentType: String,
        userId: String
    ): ApiResult? {
        // Neither CaptureResultData nor SessionRequestHandler is given baseUrl; CaptureResultData
        // is built before the switch to the background dispatcher, the session handler inside it.
        val captureResultData = CaptureResultData(
            okHttpClient = httpClient,
            jsonClient = jsonClient
        )
        return withContext(DispatcherProvider.background) {
            val session = SessionRequestHandler(
                tenantId = tenantId,
                clientId = clientId,
                userId = userId,
                documentType = documentType,
                captureResultData = captureResultData,
            )
            // Whatever execute returns becomes the value of withContext, so it is both logged and
            // returned by the also block below.
            session.execute()
        }.also { session ->
            when (session) {
                is ApiError -> logger.e(session.error.toString())
            }
        }
    }

    suspend fun fetchResource(
        tenantId: String
    ): ApiResult? {
        // The fetcher is built on the calling thread; only fetch itself runs on the background
        // dispatcher.
        val fetcher = ResourceFetcher(baseUrl, httpClient, jsonClient)
        return withContext(DispatcherProvider.background) {
            fetcher.fetch(tenantId)
        }.also { result ->
            when (result) {
                is ApiError -> logger.e(result.error.toString())
            }
        }
    }

    suspend fun queryByIndex(
        tenantId: String,
        sessionToken: String,
        targetIndex: Int
    ): ApiResult? {
        val loader = ResultListLoader(
            baseUrl = baseUrl,
            client = httpClient,
            jsonClient = jsonClient
        )
        return withContext(DispatcherProvider.background) {

            // targetIndex gets no range check here, so a negative or too-large index reaches
            // ResultListLoader exactly as given.
            loader
                .getResultByIndex(
                    tenantId = tenantId,
                    sessionToken = sessionToken,
                    targetIndex = targetIndex
                )
        }.also { result ->
            when (result) {
                is ApiError -> logger.e(result.error.toString())
            }
        }
    }

    suspend fun checkStatus(
        tenantId: String,
        sessionToken: String
    ): ApiResult? {
        val handler = SessionStatusHandler(
            baseURL = baseUrl,
            httpClient = httpClient,
            jsonClient = jsonClient
        )
        return withContext(DispatcherProvider.background) {

            // Named arguments keep tenantId and sessionToken from being swapped even though both
            // are Strings.
            handler.checkSessionStatus(
                tenantId = tenantId,
                sessionToken = sessionToken
            )
        }.also { result ->
            when (result) {
                is ApiError -> logger.e(result.error.toString())
            }
        }
    }

    suspend fun getSessionData(
        tenantId: String,
        sessionToken: String
    ): ApiResult? {
        // This loader and the two below are called with sessionToken first and tenantId second,
        // the reverse of these methods' own parameter order.
        val loader = SessionDataLoader(baseUrl, httpClient, jsonClient)
        return withContext(DispatcherProvider.background) {
            loader.load(sessionToken, tenantId)
        }.also { result ->
            when (result) {
                is ApiError -> logger.e(result.error.toString())
            }
        }
    }

    suspend fun getSessionResult(
        tenantId: String,
        sessionToken: String
    ): ApiResult? {
        val loader = SessionResultLoader(baseUrl, httpClient, jsonClient)
        return withContext(DispatcherProvider.background) {
            loader.load(sessionToken, tenantId)
        }.also { result ->
            when (result) {
                is ApiError -> logger.e(result.error.toString())
            }
        }
    }

    suspend fun getSessionDetails(
        tenantId: String,
        sessionToken: String
    ): ApiResult? {
        val loader = SessionDetailsLoader(baseUrl, httpClient, jsonClient)
        return withContext(DispatcherProvider.background) {
            loader.load(sessionToken, tenantId)
        }.also { result ->
            when (result) {
                is ApiError -> logger.e(result.error.toString())
            }
        }
    }

    suspend fun requestWithCallbacks(
        tenantId: String,
        sessionToken: String,
        resultHandler: ResponseCallback,
        errorHandler: ResponseCallback
    ): ApiResult? {
        // Like load, this runs in the caller's context; both callbacks go to
        // CallbackRequestHandler as given, and an ApiError result is still logged afterwards.
        return CallbackRequestHandler(baseUrl, httpClient)
            .request(tenantId, sessionToken, resultHandler, errorHandler)
            .also { result ->
                when (result) {
                    is ApiError -> logger.e(result.error.toString())
                }
            }
    }

    suspend fun getConfig(
        tenantId: String,
        tokenKey: String
    ): ApiResult? {
        val configHandler =
            ConfigHandler(baseUrl = baseUrl, client = httpClient)
        return withContext(DispatcherProvider.background) {
            // return@withContext only yields the lambda's value; the also block after withContext
            // still runs on it.
            return@withContext configHandler
                .execute(tokenKey, tenantId)
        }.also { config ->
            when (config) {
                is ApiError -> logger.e(config.error.toString())
            }
        }
    }

    suspend fun uploadImages(
        tenantId: String,
        sessionToken: String,
        configuration: String,
        addressBytes: ByteArray,
        documentBytes: ByteArray,
        selfieBytes: ByteArray
    ): ApiResult? {
        // ImageUploader is built without the Json instance; the three byte arrays are forwarded
        // with no size or emptiness check, in the order addressBytes, documentBytes, selfieBytes.
        val uploader = ImageUploader(
            baseUrl = baseUrl,
            okHttpClient = httpClient
        )
        return withContext(DispatcherProvider.background) {
            uploader.uploadImages(
                tenantId,
                sessionToken,
                configuration,
                addressBytes,
                documentBytes,
                selfieBytes
            )
        }.also { result ->
            when (result) {
                is ApiError -> logger.e(result.error.toString())
            }
        }
    }

    suspend fun submitForm(
        tenantId: String,
        sessionToken: String,
        fields: MutableMap<String, Any?>
    ): ApiResult? {
        val handler = SubmitDataHandler(
            baseUrl = baseUrl,
            client = httpClient,
            jsonClient = jsonClient
        )
        return withContext(DispatcherProvider.background) {
            // The handler receives the caller's MutableMap itself, not a copy, so any change made
            // to it there is visible to the caller.
            handler.submitForm(
                tenantId,
                sessionToken,
                fields
            )
        }.also { result ->
            when (result) {
                is ApiError -> logger.e(result.error.toString())
            }
        }
    }

    suspend fun uploadFile(
        tenantId: String,
        sessionToken: String,
        inputStream: ByteArray,
        fileName: String,
        getOutputStream: ByteArrayProvider,
        auditData: ByteArrayProvider,
        end: String,
        finishImmediately: Boolean,
        errorHandler: ResponseCallback
    ): ApiResult {
        // Returns a non-null ApiResult, unlike the other methods, and runs in the caller's
        // context; both ByteArrayProviders, end, finishImmediately and errorHandler are passed
        // straight through.
        return FileUploader(
            baseURL = baseUrl, httpClient = httpClient
        ).uploadFile(
            tenantId,
            sessionToken,
            inputStream,
            fileName,
            getOutputStream,
            auditData,
            end,
            finishImmediately,
            errorHandler
        ).also { result ->
            when (result) {
                is ApiError -> logger.e(result.error.toString())
            }
        }
    }

    suspend fun sendData(
        tenantId: String,
        sessionToken: String,
        postData: Map<String, Any?>,
        subfolder: String
    ): ApiResult? {
        val handler = JsonPostHandler(
            baseURL = baseUrl,
            httpClient = httpClient,
            jsonClient = jsonClient
        )
        return withContext(DispatcherProvider.background) {
            // Named arguments map subfolder and the two ids explicitly, so reordering the
            // handler's parameters would not shift them.
            handler.send(
                postData = postData,
                tenantId = tenantId,
                sessionToken = sessionToken,
                subfolder = subfolder
            )
        }.also { result ->
            when (result) {
                is ApiError -> logger.e(result.error.toString())
            }
        }
    }

    suspend fun verifyDocument(
        tenantId: String,
        sessionToken: String,
        videoFile: ByteArray?,
        photoFile: ByteArray,
        finishImmediately: Boolean
    ): ApiResult? {
        val uploader = VideoUploader(baseUrl, httpClient)
        return withContext(DispatcherProvider.background) {
            // photoFile is passed before videoFile, the reverse of this method's parameters;
            // videoFile may be null while photoFile may not.
            uploader.uploadVideo(
                tenantId,
                sessionToken,
                photoFile,
                videoFile,
                finishImmediately
            )
        }.also { apiResult ->
            when (apiResult) {
                is ApiError -> logger.e(apiResult.error.toString())
            }
        }
    }

    suspend fun sendVideo(
        tenantId: String,
        sessionToken: String,
        fileBytes: ByteArray,
        finishImmediately: Boolean?
    ): ApiResult? {
        // Uses FileUploader.uploadVideo rather than VideoUploader, and forwards finishImmediately
        // as a nullable value, null included.
        val uploader = FileUploader(
            baseURL = baseUrl,
            httpClient = httpClient)
        val apiResult = withContext(DispatcherProvider.background) {
            uploader.uploadVideo(
                tenantId = tenantId,
                sessionToken = sessionToken,
                fileBytes = fileBytes, finishImmediately = finishImmediately
            )
        }.also { result ->
            when (result) {
                is ApiError -> logger.e(result.error.toString())
            }
        }
        // The logged result is kept in apiResult and returned unchanged.
        return apiResult
    }

    /**
     * parseBody reads no instance state; JvmStatic makes it callable from Java as a static method,
     * and a missing body becomes empty text through orEmpty before parsing.
     */
    companion object {
        /** The JSON body of a successful response, as Ok; a body that is not JSON throws. */
        @JvmStatic
        fun parseBody(client: ApiClient, response: okhttp3.Response, json: Json): ApiResult =
            Ok(json.parseToJsonElement(response.body?.string().orEmpty()))
    }
}
