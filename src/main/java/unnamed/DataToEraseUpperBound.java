/*
 * Immutable value pairing a type parameter with erasure attributes. It has field-based equality,
 * hashing and a readable toString, so instances can serve as keys in hash-based collections.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DataToEraseUpperBound {
    public final TypeParameterMarker typeParameter;
    public final ErasureTypeAttributes typeAttr;

    /**
     * Both arguments are null-checked, so neither field is ever null and hashCode can call them
     * directly.
     */
    public DataToEraseUpperBound(TypeParameterMarker typeParameter, ErasureTypeAttributes typeAttr) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        this.typeParameter = typeParameter;
        this.typeAttr = typeAttr;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (!(obj instanceof DataToEraseUpperBound)) {
            return false;
        }

        DataToEraseUpperBound o = (DataToEraseUpperBound) obj;
        if (!(Intrinsics.areEqual(o.typeParameter, typeParameter) && Intrinsics.areEqual(o.typeAttr, typeAttr))) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Depends only on the two fields compared in equals, so equal instances always hash alike.
        return typeAttr.hashCode() + (typeParameter.hashCode() * 31) + typeParameter.hashCode();
    }

    @Override
    public String toString() {
        return "DataToEraseUpperBound(typeParameter=" + typeParameter + ", typeAttr=" + typeAttr + ")";
    }
}
