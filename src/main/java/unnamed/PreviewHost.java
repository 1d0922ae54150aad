package unnamed;

/**
 * Renamed copy of AppCompat's CascadingMenuPopup (package-private there), written from its caller in
 * BackgroundTask kind 0: the popup of a cascading menu.
 */
public final class PreviewHost {
    /** Set while a submenu is closed for a hover switch, so it closes at once, without animation. */
    public boolean updating;
}
