package unnamed;

/** Small string helpers shared by library copies. */
public final class SharedHelpers {
    public static String join2(String first, String second) {
        return first + second;
    }

    public static String join3(String first, String second, String third) {
        return first + second + third;
    }

    /** Joins text, a number, more text and a second number. */
    public static String concat(String first, int firstNumber, String second, int secondNumber) {
        return first + firstNumber + second + secondNumber;
    }

    /** Appends the text and the closing character, and returns the whole. */
    public static String appendChar(StringBuilder builder, String text, char closing) {
        builder.append(text);
        builder.append(closing);
        return builder.toString();
    }

    /** The position (from 0) of a shape type numbered from 1. */
    public static int ordinalOf(int type) {
        return type - 1;
    }

    /** from plus fraction of the way from from to to, written as (to - from) * fraction + from. */
    public static float interpolate(float to, float from, float fraction, float start) {
        return (to - from) * fraction + start;
    }

    /** Fails with a NullPointerException when a layout modifier node has no modifier element. */
    public static void rejectModifier(Object element) {
        if (element == null) {
            throw new NullPointerException("modifier element");
        }
    }
}
