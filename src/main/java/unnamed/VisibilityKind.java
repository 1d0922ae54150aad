package unnamed;

/** A declaration visibility, with its name and whether it belongs to the public API. */
public abstract class VisibilityKind {
    public final String name;
    public final boolean isPublicAPI;

    public VisibilityKind(String name, boolean isPublicAPI) {
        this.name = name;
        this.isPublicAPI = isPublicAPI;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
