package unnamed;

/** Verifier of ProtoMessage2's enum field: accepts the values EnumNumbers knows. */
public final class FieldInfoDefaults implements EnumVerifier {
    public static final FieldInfoDefaults DEFAULT = new FieldInfoDefaults();

    @Override
    public boolean isValidMode(int mode) {
        return EnumNumbers.forNumber(mode) != 0;
    }
}
