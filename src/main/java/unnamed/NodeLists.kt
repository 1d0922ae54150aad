package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The extracted-field nodes of a session's result: nodes, nodes2 and nodes3 (each a list of field objects). */
data class NodeLists(
    val nodes: List<JsonObject>,
    val nodes2: List<JsonObject>,
    val nodes3: List<JsonObject>,
)

/** Each node as a map of its fields (fieldName, text, name...) to their text; fields that are not plain values map to null. */
fun mapQInputsToFieldErrorMapsList(nodes: List<JsonObject>): List<Map<String, String?>> =
    nodes.map { node -> node.mapValues { (_, value) -> (value as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content } }

/** Reads the session's result and returns its node lists (empty where the result has none) as Ok, or the call's error. */
suspend fun ApiClient.fetchResult(tenantId: String, sessionToken: String): ApiResult? {
    val result = getSessionResult(tenantId, sessionToken)
    if (result !is Ok) return result
    val body = result.value as? JsonObject
    fun list(key: String): List<JsonObject> = (body?.get(key) as? JsonArray)?.filterIsInstance<JsonObject>().orEmpty()
    return Ok(NodeLists(list("nodes"), list("nodes2"), list("nodes3")))
}
