package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Adds the JVM's view to the built-in classes (such as Cloneable); its settings are computed on first use.
 */
public final class BuiltInsCustomizer {
    /** The lazily computed properties of this class. */
    public static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(BuiltInsCustomizer.class, "context", "getContext()Lunnamed/CustomizerSettings;", 0))
    };

    public final ModuleDescriptor module;
    public final StorageManager storage;
    private final Lazy settings;

    public BuiltInsCustomizer(ModuleDescriptor module, StorageManager storage, Function0 settingsComputation) {
        this.module = module;
        this.storage = storage;
        this.settings = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, settingsComputation);
    }

    public CustomizerSettings getContext() {
        return (CustomizerSettings) this.settings.getValue();
    }
}
