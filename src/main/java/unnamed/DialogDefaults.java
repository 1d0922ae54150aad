package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** The delegated properties of DialogHolder: its lazily built viewBinding. */
public final class DialogDefaults {
    public static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(DialogHolder.class, "viewBinding", "getViewBinding()Lunnamed/DialogBinding;", 0))
    };

    private DialogDefaults() {
    }
}
