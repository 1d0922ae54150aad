package unnamed;

/** The scope a dropdown menu item's content runs in (a row). */
public interface DropdownMenuItemScope {
}
