package unnamed;

/** The scope in which a layout places its measured items. */
public abstract class PlacementReceiver {
    /** Places the item at the parent's origin. */
    public static void place(PlacementReceiver scope, MeasuredItem item) {
        placeAt(scope, item, 0, 0);
    }

    /** Places the item at (x, y) within the parent. */
    public static void placeAt(PlacementReceiver scope, MeasuredItem item, int x, int y) {
        item.placeAt(x, y);
    }
}
