/*
 * Describes a JSON object for kotlinx.serialization as a MAP of String keys to JsonElement values.
 * Element index, count and per-element descriptors come from a map descriptor built from those two
 * serializers. The serial name, kind, nullability, inline flag and annotations are fixed answers.
 * A single shared INSTANCE is created at class load.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final JsonObjectDescriptor INSTANCE;
    public static final String serialName;
    public final SerialDescriptor delegate;

    static {
        JsonObjectDescriptor descriptor = new JsonObjectDescriptor();
        INSTANCE = descriptor;
        serialName = "kotlinx.serialization.json.JsonObject";
    }

    public JsonObjectDescriptor() {
        kotlinx.serialization.internal.StringSerializer stringCodec = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        JsonElementSerializer elementCodec = JsonElementSerializer.INSTANCE;
        // The delegate is the descriptor of a map serializer with String keys and JsonElement
        // values, so element lookups behave as they do for any such map.
        this.delegate = BuiltinSerializersKt.MapSerializer(stringCodec, elementCodec).getDescriptor();
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.delegate.getElementIndex(name);
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public final SerialKind getKind() {
        this.delegate.getClass();
        // Kind is always MAP, whatever the delegate reports.
        return StructureKind.MAP.INSTANCE;
    }

    @Override
    public final List getAnnotations() {
        this.delegate.getClass();
        return CollectionsKt.emptyList();
    }

    @Override
    public final boolean isNullable() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final String getElementName(int i) {
        this.delegate.getClass();
        // Element names are just the index as text, so index 3 gives "3".
        return String.valueOf(i);
    }

    @Override
    public final boolean isInline() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final List getElementAnnotations(int i) {
        // The delegate is still asked about index i, but its answer is discarded and an empty list
        // is returned.
        this.delegate.getElementAnnotations(i);
        return CollectionsKt.emptyList();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        // Element descriptors come straight from the map delegate, so keys and values describe as
        // String and JsonElement.
        return this.delegate.getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        // The delegate is queried, but every element reports itself as not optional.
        this.delegate.isElementOptional(i);
        return false;
    }
}
