package unnamed;

/** Which of bold and italic the platform may fake when a font lacks them: value 0 none, 1 all, 2 weight, 3 style. */
public final class FontSynthesisMode {
    public final int value;

    public FontSynthesisMode(int value) {
        this.value = value;
    }
}
