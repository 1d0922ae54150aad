package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

public final class JsonTreeDecoder extends JsonObjectDecoder {
    /**
     * Passes both arguments to JsonObjectDecoder unchanged and adds no behaviour.
     */
    public JsonTreeDecoder(Json json, JsonObject jsonTree) {
        super(json, jsonTree);
    }
}
