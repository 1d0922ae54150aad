package unnamed;

/**
 * Names of declarations as strings.
 */
public final class Names {
    private Names() {
    }

    /** The declaration's simple name. */
    public static String nameOf(Expression declaration) {
        return declaration.getName().asString();
    }
}
