package unnamed;

/** UiNode's companion; how compositions make UiNodes and set their properties is in ThemeDefaults. */
public final class UiNodeCompanion {
}
