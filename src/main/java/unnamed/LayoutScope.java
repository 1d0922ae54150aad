package unnamed;

/** Scope a layout lambda runs in; declares no members of its own. */
public class LayoutScope {
}
