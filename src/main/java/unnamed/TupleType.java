/*
 * Serial descriptor of kind ENUM with a fixed name and element count. The element descriptors are
 * built once, on first request, by an EnumElementsInitializer held in a lazy. Equality and hashing
 * depend only on the serial name and the element names, so two instances with different element
 * descriptors can still be equal.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TupleType extends PluginGeneratedSerialDescriptor {
    public final Lazy elementTypes;
    public final SerialKind kind;

    public TupleType(String name, int size) {
        super(name, null, size);
        this.kind = SerialKind.ENUM.INSTANCE;
        EnumElementsInitializer initializer = new EnumElementsInitializer(size, name, this);
        // Creation of the element descriptor array is deferred until getElementDescriptor first
        // reads it.
        this.elementTypes = LazyKt.lazy(initializer);
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    /**
     * Any SerialDescriptor of the same kind, not only a TupleType, can be equal. It must have the same
     * name and the same element names; element descriptors are not compared.
     */
    @Override
    public final boolean equals(Object other) {
        boolean bl = true;
        if (this != other) {
            if (other == null) {
                return false;
            }
            if (!(other instanceof SerialDescriptor)) {
                return false;
            }
            // The kind is compared by reference with the ENUM object, so any descriptor reporting
            // that kind passes this check.
            if (((SerialDescriptor) other).getKind() != SerialKind.ENUM.INSTANCE) {
                return false;
            }
            if (!Intrinsics.areEqual(getSerialName(), ((SerialDescriptor) other).getSerialName())) {
                return false;
            }
            if (!Intrinsics.areEqual(Platform_commonKt.cachedSerialNames(this), Platform_commonKt.cachedSerialNames((SerialDescriptor) other))) {
                return false;
            }
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus a list-style hash of the element names seeded with 1; e.g. name
        // "E" with one element "A" gives 69 * 31 + (31 + 65) = 2235.
        int nameHash = getSerialName().hashCode();
        int namesHash = 1;
        java.util.Iterator iterator = SerialDescriptorKt.getElementNames(this).iterator();
        while (iterator.hasNext()) {
            String it = (String) iterator.next();
            namesHash = namesHash * 31 + (it != null ? it.hashCode() : 0);
        }
        return nameHash * 31 + namesHash;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        // The first call runs the lazy initializer; an index outside 0 to size - 1 throws
        // ArrayIndexOutOfBoundsException.
        return ((SerialDescriptor[]) this.elementTypes.getValue())[index];
    }

    @Override
    public final String toString() {
        CharSequence charSequence = new StringBuilder().append(getSerialName()).append('(');
        // Gives the name followed by the element names in parentheses, e.g. E(A, B); a limit of -1
        // means the list is never truncated.
        return CollectionsKt.joinToString(SerialDescriptorKt.getElementNames(this), ", ", charSequence, ")", -1, "...", null);
    }
}
