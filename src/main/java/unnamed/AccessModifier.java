package unnamed;

/** A visibility of a declaration: its name, whether it is public API, its keyword and its plainer form. */
public abstract class AccessModifier {
    public final String name;
    public final boolean isPublicApi;

    public AccessModifier(String name, boolean isPublicApi) {
        this.name = name;
        this.isPublicApi = isPublicApi;
    }

    /** The keyword written for this visibility. */
    public abstract String keyword();

    /** The visibility this one falls back to. */
    public abstract AccessModifier getFallback();
}
