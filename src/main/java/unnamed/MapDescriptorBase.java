/*
 * Describes a map to kotlinx.serialization as a structure of kind MAP with two elements, where
 * element names are decimal strings of their indexes and getElementIndex parses them back.
 * Descriptor lookup depends only on whether an index is even or odd, so any entry position
 * resolves to the key or the value descriptor.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.CompositeDecoder;

/** Descriptor of a map: elements alternate key, value, key, value..., named by their index. */
public abstract class MapDescriptorBase implements SerialDescriptor {
    public final String serialName;
    public final SerialDescriptor keyDescriptor;
    public final SerialDescriptor valueDescriptor;

    public MapDescriptorBase(String serialName, SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
        this.serialName = serialName;
        this.keyDescriptor = keyDescriptor;
        this.valueDescriptor = valueDescriptor;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.MAP.INSTANCE;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public int getElementsCount() {
        // The count is 2 however many entries a map holds. Higher indexes still resolve through
        // parity below.
        return 2;
    }

    @Override
    public List<java.lang.annotation.Annotation> getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    /** The index a name stands for; names that are not numbers are unknown. */
    @Override
    public int getElementIndex(String name) {
        try {
            // Maps "3" to 3. A name such as "key" or "" does not parse and becomes UNKNOWN_NAME.
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            return CompositeDecoder.UNKNOWN_NAME;
        }
    }

    @Override
    public List<java.lang.annotation.Annotation> getElementAnnotations(int index) {
        return Collections.emptyList();
    }

    /** Even elements are keys, odd ones values. */
    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // For example, index 4 gives the key descriptor and 7 the value descriptor.
        return index % 2 == 0 ? keyDescriptor : valueDescriptor;
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }

    @Override
    public String toString() {
        // Prints the serial name followed by the two descriptors' own string forms in parentheses.
        return serialName + "(" + keyDescriptor + ", " + valueDescriptor + ")";
    }
}
