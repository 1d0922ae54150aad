package unnamed;

import android.view.MenuItem;

/** Callback of a menu: an item was selected, or the menu's display mode changed. */
public interface MenuCallback {
    boolean onMenuItemSelected(MenuNode menu, MenuItem item);

    void onMenuModeChange(MenuNode menu);
}
