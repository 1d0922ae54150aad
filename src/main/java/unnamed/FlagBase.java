package unnamed;

/** A boolean flag value. */
public abstract class FlagBase {
    public final boolean value;

    public FlagBase(boolean value) {
        this.value = value;
    }
}
