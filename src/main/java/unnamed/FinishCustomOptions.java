/*
 * Holds a list of options as a finish result whose equality, hash and text form all come from that
 * list. Two instances are equal when their lists are equal element by element, whatever their
 * identity.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class FinishCustomOptions implements FinishAction {
    public final List options;

    public FinishCustomOptions(List options) {
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishCustomOptions)) {
            return false;
        }
        FinishCustomOptions other = (FinishCustomOptions) obj;
        // areEqual treats two null lists as equal and otherwise defers to List.equals.
        return Intrinsics.areEqual(this.options, other.options);
    }

    @Override
    public final int hashCode() {
        return this.options.hashCode();
    }

    @Override
    public final String toString() {
        // The text shows the list through its own toString, so its elements appear in list order.
        return "FinishCustom(listOptions=" + this.options + ")";
    }
}
