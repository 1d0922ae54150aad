package unnamed;

/** Gives the lazily read Java packages of a resolution context. */
public final class JavaPackageProvider {
    public final ResolutionContext context;

    public JavaPackageProvider(ResolutionContext context) {
        this.context = context;
    }
}
