package unnamed

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/** The HTTP and JSON clients a session request is sent with. */
class CaptureResultData(
    val okHttpClient: OkHttpClient,
    val jsonClient: Json,
)
