package unnamed;

/** A popup layout: it can be positioned once its parent coordinates and content size are known. */
public class PopupPlacementState {
    public Object parentCoordinates;
    public Object popupContentSize_bOM6tXw;

    /** The parent's layout coordinates, or null before the parent is placed. */
    public static Object g(PopupPlacementState popup) {
        return popup.parentCoordinates;
    }
}
