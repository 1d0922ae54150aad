package unnamed;

/** Presents a menu and forwards its close/open-submenu events to an optional callback. */
public class MenuPresenter {
    public MenuNode menu;
    public MenuCallbackListener callback;
}
