/*
 * Builds a lookup table that maps positions in IntEnums.values(8) to the numbers 1 through 8.
 */
package unnamed;

public abstract class IndexMap {

    public static final int[] MAP;

    static {
        final int[] values = new int[IntEnums.values(8).length];
        values[0] = 1;
        values[1] = 2;
        // Position 6 takes 3, so positions 2 to 5 each map one higher.
        values[6] = 3;
        values[2] = 4;
        values[3] = 5;
        values[4] = 6;
        values[5] = 7;
        values[7] = 8;
        MAP = values;
    }

}
