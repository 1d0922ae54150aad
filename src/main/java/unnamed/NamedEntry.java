package unnamed;

/** An entry known by its name and its index. */
public abstract class NamedEntry {
    public final String name;
    public final int index;

    public NamedEntry(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
