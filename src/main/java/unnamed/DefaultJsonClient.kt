package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** JsonClient backed by a kotlinx Json instance. */
class DefaultJsonClient(private val json: Json) : JsonClient() {
    override fun parse(text: String): JsonElement = json.parseToJsonElement(text)

    override fun <T> decode(deserializer: DeserializationStrategy<T>, text: String): T =
        json.decodeFromString(deserializer, text)

    override fun encode(element: JsonElement): String =
        json.encodeToString(JsonElement.serializer(), element)
}
