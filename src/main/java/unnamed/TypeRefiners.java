package unnamed;

/** Type refiners; DEFAULT refines nothing: every type stays as it is. */
public final class TypeRefiners {
    public static final ResultMapper DEFAULT = new ResultMapper() {
        @Override
        public CachedEntity map(TypeKey entry) {
            return (CachedEntity) entry;
        }
    };

    private TypeRefiners() {
    }
}
