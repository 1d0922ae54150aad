/*
 * Thin wrappers over platform autofill calls on ViewStructure and AutofillValue. Each method first
 * runs Kotlin null checks on its parameters, so a null argument fails with a named-parameter
 * exception before reaching the platform. The object holds no state and is reached through its
 * shared INSTANCE.
 */
package unnamed;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import kotlin.jvm.internal.Intrinsics;

public final class AutofillHelper {

    public static final AutofillHelper INSTANCE = new AutofillHelper();

    /**
     * i is the virtual child id placed under parent, so each virtual child needs its own id within
     * the same parent.
     */
    public final void setAutofillId(ViewStructure structure, AutofillId parent, int i) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        Intrinsics.checkNotNullParameter(parent, "parent");
        structure.setAutofillId(parent, i);
    }

    public final AutofillId getAutofillId(ViewStructure structure) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        return structure.getAutofillId();
    }

    public final void setAutofillType(ViewStructure structure, int i) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        structure.setAutofillType(i);
    }

    public final void setAutofillHints(ViewStructure structure, String[] hints) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        Intrinsics.checkNotNullParameter(hints, "hints");
        structure.setAutofillHints(hints);
    }

    public final boolean isDateValue(AutofillValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.isDate();
    }

    public final boolean isToggleValue(AutofillValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.isToggle();
    }

    public final boolean isListValue(AutofillValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.isList();
    }

    public final boolean isTextValue(AutofillValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.isText();
    }

    /**
     * The platform getter throws when the value is not text, so callers should check isTextValue
     * first; a null result then fails the expression check below.
     */
    public final CharSequence getTextValue(AutofillValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CharSequence charSequence = value.getTextValue();
        Intrinsics.checkNotNullExpressionValue(charSequence, "value.textValue");
        return charSequence;
    }
}
