/*
 * Immutable record tying a BindingOwner and a name to a LazyProvider, which is stored under the
 * wider Function0 type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NameBinding {

    public final BindingOwner owner;
    public final String name;
    public final Function0 provider;

    public NameBinding(BindingOwner methodCheckFailed, String name, LazyProvider provider) {
        this.owner = methodCheckFailed;
        this.name = name;
        this.provider = provider;
    }
}
