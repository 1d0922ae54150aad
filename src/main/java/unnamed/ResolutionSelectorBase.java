package unnamed;

/** Base of the camera size selectors: the kind of size a selector chooses (7: the capture size). */
public abstract class ResolutionSelectorBase {
    public final int kind;

    public ResolutionSelectorBase(int kind) {
        this.kind = kind;
    }
}
