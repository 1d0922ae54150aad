package unnamed;

/**
 * Renamed copy of the hover listener of AppCompat's CascadingMenuPopup, written from its caller in
 * BackgroundTask kind 0: it posts the submenu switch for the popup it belongs to.
 */
public final class MenuHoverListener {
    /** The popup (a PreviewHost) whose submenus the hover opens and closes. */
    public Object host;
}
