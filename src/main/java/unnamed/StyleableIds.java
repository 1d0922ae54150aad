/*
 * Holds two fixed arrays of attribute identifiers, filled once when the class loads.
 */
package unnamed;

public abstract class StyleableIds {
    public static final int[] rangeAttrs;
    public static final int[] sizeAttrs;

    static {
        sizeAttrs = new int[]{2130903687, 2130904135};
        rangeAttrs = new int[]{16842931, 2130903699, 2130903700, 2130903701, 2130903750, 2130903760, 2130903761};
    }
}
