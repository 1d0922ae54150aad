/*
 * Immutable ResultState value for a failure, carrying a reason string. Two instances are equal
 * exactly when their reasons are equal, and hashCode and toString come from the reason alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult implements ResultState {
    public final String reason;

    public ErrorResult(String reason) {
        // A null reason is rejected here, so hashCode can call reason.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorResult)) return false;
        ErrorResult otherResult = (ErrorResult)other;
        return Intrinsics.areEqual(this.reason, otherResult.reason);
    }

    @Override
    public final int hashCode() { return this.reason.hashCode(); }

    @Override
    public final String toString() { return "Error(reason=" + this.reason + ")"; }
}
