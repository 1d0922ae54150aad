/*
 * kotlinx.serialization descriptor for a primitive type, identified only by its serial name and
 * PrimitiveKind. It has no elements, so getElementsCount returns 0 and every per-element accessor
 * throws IllegalStateException. It is never nullable or inline and has no annotations.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class PrimitiveSerialDescriptor implements SerialDescriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    public PrimitiveSerialDescriptor(String serialName, PrimitiveKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final List getAnnotations() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public final int getElementIndex(String name) {
        // name is checked for null first, so a null name gives a null-parameter error instead of
        // the IllegalStateException.
        Intrinsics.checkNotNullParameter(name, "name");
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public final String getElementName(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    /**
     * Combines the same two fields that equals compares, so equal descriptors share a hash; e.g. a
     * kind hash k and a name hash n give 31k + n.
     */
    @Override
    public final int hashCode() {
        return this.kind.hashCode() * 31 + this.serialName.hashCode();
    }

    @Override
    public final boolean isElementOptional(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    /**
     * Shows only the serial name, e.g. the name "kotlin.Int" gives
     * PrimitiveDescriptor(kotlin.Int).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrimitiveDescriptor(");
        return sb.append(this.serialName).append(')').toString();
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final List getElementAnnotations(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    /**
     * Equal only to another PrimitiveSerialDescriptor with the same serialName and the same kind;
     * a matching name with a different kind is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            equal = true;
        } else if (!(obj instanceof PrimitiveSerialDescriptor)) {
            equal = false;
        } else {
            PrimitiveSerialDescriptor other = (PrimitiveSerialDescriptor) obj;
            if (Intrinsics.areEqual(this.serialName, other.serialName)) {
                equal = Intrinsics.areEqual(this.kind, other.kind);
            }
        }
        return equal;
    }
}
