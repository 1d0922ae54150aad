/*
 * Value pair of a Kind and an arity; equality, hashing and text form are all based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KindWithArity {
    public final Kind kind;
    public final int arity;

    public KindWithArity(Kind kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof KindWithArity)) {
            return false;
        } else {
            KindWithArity other = (KindWithArity)obj;
            return Intrinsics.areEqual(this.kind, other.kind) && this.arity == other.arity;
        }
    }

    @Override
    public final int hashCode() {
        int kindHash = this.kind.hashCode();
        // Example: a kind hash of 10 and an arity of 2 give 10 * 31 + 2 = 312.
        return kindHash * 31 + this.arity;
    }

    @Override
    public final String toString() {
        // Produces text of the form KindWithArity(kind=..., arity=2); appendWithSuffix adds the
        // arity and the closing parenthesis.
        return ComparisonUtils.appendWithSuffix(new StringBuilder("KindWithArity(kind=").append(this.kind).append(", arity="), this.arity, ')');
    }
}
