package unnamed;

/** Shared empty char array. */
public final class ArrayHolder {
    public static final char[] data = new char[0];

    private ArrayHolder() {
    }
}
