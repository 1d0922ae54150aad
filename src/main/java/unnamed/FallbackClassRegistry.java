package unnamed;

/** The registry used when no descriptor-based factory can be loaded: it supports no class. */
public final class FallbackClassRegistry implements ClassRegistry {

    @Override
    public final boolean hasProvider(Class clazz) {
        return false;
    }

    /** Callers ask hasProvider first, which is always false, so this is never reached. */
    @Override
    public final SchemaInfo getProvider(Class clazz) {
        throw new IllegalStateException("This should never be called.");
    }
}
