package unnamed;

/** A boolean state that never changes. */
public final class oQ {
    public final boolean value;

    public oQ(boolean value) {
        this.value = value;
    }
}
