package unnamed;

/** A menu of an action bar, with the callback (e) told of its mode changes. */
public class ActionBarMenu {
    public MenuModeChangeCallback e;
}
