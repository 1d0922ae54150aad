package unnamed;

/** A declaration visibility: its name, whether it is part of the public API, its keyword and the visibility it falls back to. */
public abstract class AccessModifier {
    public final String name;
    public final boolean isPublicApi;

    public AccessModifier(String name, boolean isPublicApi) {
        this.name = name;
        this.isPublicApi = isPublicApi;
    }

    /** The keyword written for this visibility; by default its name. */
    public String keyword() {
        return name;
    }

    /** The visibility used where this one cannot be expressed; by default itself. */
    public AccessModifier getFallback() {
        return this;
    }

    @Override
    public String toString() {
        return keyword();
    }
}
