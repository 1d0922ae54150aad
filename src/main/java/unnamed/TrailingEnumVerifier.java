package unnamed;

/**
 * Enum verifier of SettingsMessage's second enum field, written from its message info: accepts the numbers of
 * Classification (0 unknown, 1 none, 2 all), the other first-commit proto enum that no other message reads.
 */
public final class TrailingEnumVerifier implements EnumVerifier {
    public static final TrailingEnumVerifier INSTANCE = new TrailingEnumVerifier();

    @Override
    public boolean isValidMode(int mode) {
        for (Classification value : Classification.values()) {
            if (value.getNumber() == mode) {
                return true;
            }
        }
        return false;
    }
}
