/*
 * Maps kotlinx.serialization's tag-based decoding onto a JsonElement tree. NamedValueDecoder
 * supplies the current tag, and a subclass answers currentElement for that tag and currentObject
 * for its own whole value. Scalars are read as text from the primitive under the tag and parsed
 * with the Java parse methods. beginStructure hands nested arrays to a JsonArrayIterator and
 * nested objects to a JsonTreeDecoder, both sharing the same Json instance.
 */
package unnamed;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.NamedValueDecoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Decodes a value from a parsed JSON tree: each element is found by its tag (its name, or its
 * index in an array) in the current JSON value; nested lists go to a JsonArrayIterator, other
 * structures to a JsonTreeDecoder.
 */
public abstract class JsonElementDecoder extends NamedValueDecoder {
    /**
     * Passed on to every nested decoder, so the whole tree is read with one serializers module.
     */
    public final Json json;

    public JsonElementDecoder(Json json) {
        this.json = json;
    }

    /** The JSON value of the element with this tag. */
    public abstract JsonElement currentElement(String tag);

    /** The JSON value this decoder reads. */
    public abstract JsonElement currentObject();

    @Override
    public kotlinx.serialization.modules.SerializersModule getSerializersModule() {
        return json.getSerializersModule();
    }

    /**
     * With no tag pushed yet, the structure is this decoder's own value; otherwise it is the child
     * under the tag. Only LIST descriptors take the array path. Every other kind, maps and classes
     * included, must be a JsonObject, so a map encoded as an array fails here.
     */
    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        String tag = getCurrentTagOrNull();
        JsonElement element = tag != null ? currentElement(tag) : currentObject();
        if (descriptor.getKind() == StructureKind.LIST.INSTANCE) {
            if (!(element instanceof JsonArray)) {
                throw new SerializationException("Expected a JSON array for " + descriptor.getSerialName() + ", got " + element);
            }
            return new JsonArrayIterator(json, (JsonArray) element);
        }
        if (!(element instanceof JsonObject)) {
            throw new SerializationException("Expected a JSON object for " + descriptor.getSerialName() + ", got " + element);
        }
        return new JsonTreeDecoder(json, (JsonObject) element);
    }

    /**
     * Objects, arrays and a missing element (currentElement returning null) all fail here with
     * SerializationException.
     */
    private JsonPrimitive primitive(String tag) {
        JsonElement element = currentElement(tag);
        if (!(element instanceof JsonPrimitive)) {
            throw new SerializationException("Expected a JSON primitive at " + tag + ", got " + element);
        }
        return (JsonPrimitive) element;
    }

    /**
     * Only a JsonNull counts as null. A missing element (a null reference) is reported as present
     * and then fails in the later read.
     */
    @Override
    protected boolean decodeTaggedNotNullMark(String tag) {
        return !(currentElement(tag) instanceof JsonNull);
    }

    @Override
    protected Void decodeTaggedNull(String tag) {
        return null;
    }

    @Override
    protected String decodeTaggedString(String tag) {
        return primitive(tag).getContent();
    }

    @Override
    protected boolean decodeTaggedBoolean(String tag) {
        // Any text other than true, in any case, yields false instead of failing; yes or 1 both
        // give false.
        return Boolean.parseBoolean(primitive(tag).getContent());
    }

    @Override
    protected byte decodeTaggedByte(String tag) {
        // Out-of-range or fractional text throws NumberFormatException, e.g. 300 or 1.5.
        return Byte.parseByte(primitive(tag).getContent());
    }

    @Override
    protected short decodeTaggedShort(String tag) {
        return Short.parseShort(primitive(tag).getContent());
    }

    @Override
    protected int decodeTaggedInt(String tag) {
        return Integer.parseInt(primitive(tag).getContent());
    }

    @Override
    protected long decodeTaggedLong(String tag) {
        return Long.parseLong(primitive(tag).getContent());
    }

    @Override
    protected float decodeTaggedFloat(String tag) {
        // parseFloat also accepts the texts NaN and Infinity.
        return Float.parseFloat(primitive(tag).getContent());
    }

    @Override
    protected double decodeTaggedDouble(String tag) {
        return Double.parseDouble(primitive(tag).getContent());
    }

    @Override
    protected char decodeTaggedChar(String tag) {
        // Only the first character is used, so ab gives 'a'; an empty string throws
        // StringIndexOutOfBoundsException.
        return primitive(tag).getContent().charAt(0);
    }

    @Override
    protected int decodeTaggedEnum(String tag, SerialDescriptor enumDescriptor) {
        // An unknown name is not rejected here: getElementIndex answers
        // CompositeDecoder.UNKNOWN_NAME and leaves it to the caller.
        return enumDescriptor.getElementIndex(primitive(tag).getContent());
    }
}
