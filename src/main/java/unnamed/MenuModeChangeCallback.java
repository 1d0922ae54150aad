package unnamed;

/** Callback of a menu (ActionBarMenu), told when the menu's display mode changes. */
public interface MenuModeChangeCallback {
    void m(ActionBarMenu menu);
}
