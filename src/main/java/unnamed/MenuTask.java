package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Renamed copy of AppCompat's CascadingMenuPopup.CascadingMenuInfo (private there), written from
 * its caller in BackgroundTask kind 0: one open submenu of a cascading menu.
 */
public final class MenuTask {
    /** The submenu shown in this cascade step. */
    public MenuBuilder presenter;
}
