package unnamed;

/** What the JVM built-ins customizer works with: the module that owns the built-ins. */
public final class CustomizerSettings {
    public final ModuleDescriptor module;
    public final boolean isAdditionalBuiltInsFeatureSupported;

    public CustomizerSettings(ModuleDescriptor module, boolean isAdditionalBuiltInsFeatureSupported) {
        this.module = module;
        this.isAdditionalBuiltInsFeatureSupported = isAdditionalBuiltInsFeatureSupported;
    }
}
