package unnamed;

/** Checks whether an int is a known number of an enum field. */
public interface EnumVerifier {
    /** Verifier of the three-valued classification mode (0 unknown, 1 none, 2 all). */
    EnumVerifier instance = mode -> mode >= 0 && mode <= 2;

    boolean isValidMode(int mode);
}
