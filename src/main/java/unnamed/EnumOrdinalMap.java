/*
 * At class load, builds a table sized to InvokeKinds.values and gives case numbers 1 to 7 to seven
 * fixed positions.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    // Maps each kind's position to its switch case number.
    public static final int[] ordinalMap = new int[((int[]) InvokeKinds.values.clone()).length];

    static {
        // Positions are set out of order: for example, position 3 gets 1 and position 0 gets 6.
        // Any position past 6 stays 0.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
