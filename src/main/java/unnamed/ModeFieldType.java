package unnamed;

/** Enum verifier of ConfigMessage's mode field (known values 1 to 3; 1 is the default). */
public final class ModeFieldType implements EnumVerifier {
    public static final ModeFieldType INSTANCE = new ModeFieldType();

    @Override
    public boolean isValidMode(int mode) {
        return mode >= 1 && mode <= 3;
    }
}
