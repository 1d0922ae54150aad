package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Decodes a structure from a JSON object: its elements are the object's members, by element name; absent ones are skipped. */
public class JsonObjectDecoder extends JsonElementDecoder {
    public final JsonObject value;
    private int position;

    public JsonObjectDecoder(Json json, JsonObject value) {
        super(json);
        this.value = value;
    }

    @Override
    public JsonElement currentElement(String tag) {
        return value.get(tag);
    }

    @Override
    public JsonElement currentObject() {
        return value;
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        while (position < descriptor.getElementsCount()) {
            int index = position++;
            if (value.containsKey(elementName(descriptor, index))) {
                return index;
            }
        }
        return -1;
    }
}
