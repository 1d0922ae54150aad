/*
 * Kotlin Function0 singleton, INSTANCE, whose invoke returns a new ProcessManager on every call
 * rather than a shared one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryHolder extends Lambda implements Function0 {
    public static final FactoryHolder INSTANCE = new FactoryHolder(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ProcessManager();
    }

    public FactoryHolder(int i) {
        super(i);
    }
}
