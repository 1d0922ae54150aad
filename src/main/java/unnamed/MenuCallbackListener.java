package unnamed;

/** Callback a menu presenter reports to when a menu closes or a submenu opens. */
public interface MenuCallbackListener {
    void getDialogs(MenuNode menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuNode subMenu);
}
