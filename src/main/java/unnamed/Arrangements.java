package unnamed;

/** Column arrangements. */
public final class Arrangements {
    /** Children one after another from the top. */
    public static final VerticalArrangement top = new VerticalArrangement(0.0f);

    private Arrangements() {
    }
}
