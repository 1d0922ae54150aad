/*
 * Holds a dotted version number as its parts, with named access to the first three and equality
 * over all of them.
 */
package unnamed;

import java.util.Arrays;

/** Binary version of the serialized Kotlin built-ins (major.minor.patch and any further numbers). */
public final class VersionInfo {
    /** The version this reader understands. */
    public static final VersionInfo CURRENT = new VersionInfo(1, 0, 7);

    public final int[] numbers;
    public final int major;
    public final int minor;
    public final int patch;

    public VersionInfo(int... numbers) {
        this.numbers = numbers;
        // A missing part reads as -1: new VersionInfo(1) has minor and patch of -1.
        this.major = numbers.length > 0 ? numbers[0] : -1;
        this.minor = numbers.length > 1 ? numbers[1] : -1;
        this.patch = numbers.length > 2 ? numbers[2] : -1;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int number : numbers) {
            // Printing stops at the first -1, so {1, 0, 7} gives "1.0.7" and {-1, 2} gives
            // "unknown".
            if (number == -1) {
                break;
            }
            if (text.length() > 0) {
                text.append('.');
            }
            text.append(number);
        }
        return text.length() == 0 ? "unknown" : text.toString();
    }

    @Override
    public boolean equals(Object other) {
        // Compares every part, so 1.0 and 1.0.0 are not equal; hashCode agrees with this.
        return other instanceof VersionInfo && Arrays.equals(numbers, ((VersionInfo) other).numbers);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(numbers);
    }
}
