package unnamed;

import android.content.Context;
import android.view.MenuItem;

/** A submenu: opened from an item of its parent menu, whose root it reports as its own root. */
public abstract class SubMenuNode extends MenuNode {
    public final MenuNode parent;
    public final MenuItem item;

    public SubMenuNode(Context context, MenuNode parent, MenuItem item) {
        super(context);
        this.parent = parent;
        this.item = item;
    }

    @Override
    public MenuNode getRootMenu() {
        return this.parent.getRootMenu();
    }
}
