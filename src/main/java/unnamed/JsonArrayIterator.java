package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

// Decoder indexed over an array element; the element index is the tag and the elements are
// read by index instead of by name.
public final class JsonArrayIterator extends JsonElementDecoder {
    public final JsonArray value;
    public final int size;
    public int index;

    public JsonArrayIterator(Json json, JsonArray value) {
        super(json);
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.size = value.size();
        // Starting at -1 makes the first decodeElementIndex call return 0.
        this.index = -1;
    }

    // the tag of an array element is its index
    @Override
    public final String elementName(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return String.valueOf(index);
    }

    @Override
    public final JsonElement currentElement(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The tag must be a decimal index produced by elementName. A non-numeric tag makes
        // parseInt throw, and an out-of-range index makes List.get throw.
        int idx = Integer.parseInt(tag);
        return (JsonElement) value.get(idx);
    }

    @Override
    public final JsonElement currentObject() {
        return value;
    }

    // advance the element index up to the last one; -1 once the array is exhausted
    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        int idx = index;
        // For example, size 3 yields 0, 1, 2, then -1 on every later call. An empty array returns
        // -1 on the first call.
        if (idx < size - 1) {
            idx++;
            index = idx;
            return idx;
        }
        return -1;
    }
}
