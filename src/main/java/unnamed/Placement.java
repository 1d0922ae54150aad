package unnamed;

/** What a modifier tells a layout inspector about itself: its name and properties. */
public final class Placement {
    public final String name;
    public final java.util.Map<String, Object> properties;

    public Placement(String name, java.util.Map<String, Object> properties) {
        this.name = name;
        this.properties = properties;
    }
}
