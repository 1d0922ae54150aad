package unnamed;

import java.util.Collections;

/**
 * Makes the extension fields of DocumentFieldDescriptors (protobuf-lite's newSingular/newRepeatedGeneratedExtension).
 * The value class is not kept: nothing converts the values.
 */
public final class ExtensionFactory {
    private ExtensionFactory() {
    }

    /** A field holding one value, defaultValue when unset. */
    public static FieldInfo newSingularExtension(Object containingTypeDefaultInstance, Object defaultValue,
            Object messageDefaultInstance, int number, WireFieldType type, Class singularType) {
        return new FieldInfo(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, new FieldDescriptorInfo(number, type));
    }

    /** A repeated field, the empty list when unset. */
    public static FieldInfo newRepeatedExtension(Object containingTypeDefaultInstance, Object messageDefaultInstance,
            int number, WireFieldType type, Class singularType) {
        return new FieldInfo(containingTypeDefaultInstance, Collections.emptyList(), messageDefaultInstance, new FieldDescriptorInfo(number, type));
    }
}
