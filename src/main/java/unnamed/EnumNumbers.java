package unnamed;

/** Enum field of ProtoMessage2 kept as an int: wire values 0 to 2 map to 1 to 3, anything else to 0 (unrecognized). */
public final class EnumNumbers {
    public static final int VALUE_COUNT = 3;

    public static int forNumber(int value) {
        return value >= 0 && value < VALUE_COUNT ? value + 1 : 0;
    }
}
