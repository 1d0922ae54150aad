/*
 * Wraps one result object of any type as a value, deriving equality, hash code and text form
 * solely from that object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AsyncTypefaceResult {
    public final Object result;

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof AsyncTypefaceResult) && Intrinsics.areEqual(this.result, ((AsyncTypefaceResult) obj).result)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // A null result hashes to 0, which matches equals treating two null results as equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "AsyncTypefaceResult(result=" + this.result + ')';
    }

    public AsyncTypefaceResult(Object result) {
        this.result = result;
    }
}
