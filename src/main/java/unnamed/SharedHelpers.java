package unnamed;

/** Small string helpers shared by library copies. */
public final class SharedHelpers {
    public static String join2(String first, String second) {
        return first + second;
    }

    public static String join3(String first, String second, String third) {
        return first + second + third;
    }
}
