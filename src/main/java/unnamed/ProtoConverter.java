package unnamed;

/** Verifier of the three-valued landmark mode (0 unknown, 1 none, 2 all) of ProtoSettings. */
public final class ProtoConverter implements EnumVerifier {
    public static final ProtoConverter instance = new ProtoConverter();

    @Override
    public boolean isValidMode(int mode) {
        return mode >= 0 && mode <= 2;
    }
}
