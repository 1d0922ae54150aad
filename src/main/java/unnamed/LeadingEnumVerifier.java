package unnamed;

/**
 * Enum verifier of SettingsMessage's first enum field, written from its message info: accepts the numbers of
 * PerformanceMode (0 unknown, 1 fast, 2 accurate), one of the two first-commit proto enums that no other message reads.
 */
public final class LeadingEnumVerifier implements EnumVerifier {
    public static final LeadingEnumVerifier INSTANCE = new LeadingEnumVerifier();

    @Override
    public boolean isValidMode(int mode) {
        for (PerformanceMode value : PerformanceMode.values()) {
            if (value.getNumber() == mode) {
                return true;
            }
        }
        return false;
    }
}
