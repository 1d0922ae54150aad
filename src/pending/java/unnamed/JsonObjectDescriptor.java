package unnamed;

import java.util.List;

/**
 * Descriptor for JsonObject. Element lookups go to a map descriptor, while name, MAP kind,
 * non-null, non-inline and empty annotations are fixed here.
 */
public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final JsonObjectDescriptor INSTANCE;
    public static final String serialName;
    public final MapClassDescriptor delegate;

    static {
        JsonObjectDescriptor descriptor = new JsonObjectDescriptor();
        INSTANCE = descriptor;
        serialName = "kotlinx.serialization.json.JsonObject";
    }

    public JsonObjectDescriptor() {
        StringCodec stringCodec = StringCodec.INSTANCE;
        JsonElementCodec elementCodec = JsonElementCodec.INSTANCE;
        this.delegate = SharedFactories.mapSerializer().descriptor;
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.g(name, "name");
        return this.delegate.getElementIndex(name);
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.elementsCount;
    }

    @Override
    public final DescriptorKind getKind() {
        // getClass throws if delegate is null. Otherwise the kind is always MAP.
        this.delegate.getClass();
        return StructureKinds.MAP;
    }

    @Override
    public final List getAnnotations() {
        this.delegate.getClass();
        return EmptyCollection.INSTANCE;
    }

    @Override
    public final boolean isNullable() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final String getElementName(int i) {
        this.delegate.getClass();
        // An element's name is its index as a string, e.g. 0 gives "0".
        return String.valueOf(i);
    }

    @Override
    public final boolean isInline() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final List getElementAnnotations(int i) {
        this.delegate.getElementAnnotations(i);
        return EmptyCollection.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        this.delegate.isElementOptional(i);
        // The delegate is still called, but the answer is always false.
        return false;
    }
}
