package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** A menu that may be nested in a parent menu; the root menu is its own root. */
public abstract class MenuNode extends MenuBuilder {
    public MenuNode(Context context) {
        super(context);
    }

    @Override
    public MenuNode getRootMenu() {
        return this;
    }
}
