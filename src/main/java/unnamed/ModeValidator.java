/*
 * Accepts a mode number only if it maps to a detection mode constant.
 */
package unnamed;

public final class ModeValidator implements EnumVerifier {
    public static final ModeValidator instance = new ModeValidator();

    @Override
    public final boolean isValidMode(int i) {
        DetectionMode mode = null;
        // Codes 0 to 3 map to unknown, accurate, fast and selfie; any other value, such as 4 or
        // -1, leaves mode null and returns false.
        switch (i) {
            case 0:
                mode = DetectionMode.MODE_UNKNOWN;
                break;
            case 1:
                mode = DetectionMode.MODE_ACCURATE;
                break;
            case 2:
                mode = DetectionMode.MODE_FAST;
                break;
            case 3:
                mode = DetectionMode.MODE_SELFIE;
                break;
        }
        if (mode != null) {
            return true;
        }
        return false;
    }
}
