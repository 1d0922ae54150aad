package unnamed;

import kotlin.Lazy;

/**
 * Where Java declarations are resolved: the resolver's components, the type parameters in scope, and the
 * default type qualifiers in force (computed on first use).
 */
public final class ResolutionContext {
    public final ResolverComponents components;
    public final TypeParameterLookup typeParameters;
    public final Lazy lazyQualifiers;
    public final Lazy defaultQualifiers;

    public ResolutionContext(ResolverComponents components, TypeParameterLookup typeParameters, Lazy lazyQualifiers) {
        this.components = components;
        this.typeParameters = typeParameters;
        this.lazyQualifiers = lazyQualifiers;
        this.defaultQualifiers = lazyQualifiers;
    }

    public ModuleDescriptor getModule() {
        return this.components.module;
    }
}
