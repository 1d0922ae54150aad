package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;

import java.lang.reflect.Field;

/**
 * Reads the listeners an ActionMenuView keeps in private fields (it has setters but no getters):
 * its item click listener and its menu builder callback. Null when unset or unreadable.
 */
public final class ActionMenuViewFields {
    private ActionMenuViewFields() {
    }

    public static ActionMenuView.OnMenuItemClickListener itemClickListener(ActionMenuView view) {
        return (ActionMenuView.OnMenuItemClickListener) read(view, "mOnMenuItemClickListener");
    }

    public static MenuBuilder.Callback menuCallback(ActionMenuView view) {
        return (MenuBuilder.Callback) read(view, "mMenuBuilderCallback");
    }

    private static Object read(ActionMenuView view, String name) {
        try {
            Field field = ActionMenuView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(view);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }
}
