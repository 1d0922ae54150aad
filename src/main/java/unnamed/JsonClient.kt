package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement

/** JSON reading and writing used by the backend handlers. */
abstract class JsonClient {
    abstract fun parse(text: String): JsonElement

    abstract fun <T> decode(deserializer: DeserializationStrategy<T>, text: String): T

    abstract fun encode(element: JsonElement): String
}
