package unnamed;

/** Small argument and text helpers. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Joins the three parts into one string. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
