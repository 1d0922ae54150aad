package unnamed;

/**
 * Action menu presenter: its menu (c), menu view (h), the overflow popup it shows (y) and the
 * posted open-overflow runnable (A), cleared once that has run.
 */
public class ActionMenuOverflowPresenter {
    public ActionBarMenu c;
    public Object h;
    public OverflowMenuPopup y;
    public Object A;
}
