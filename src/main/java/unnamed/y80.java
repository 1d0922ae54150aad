package unnamed;

/** Callback of a menu (A80), told when the menu's display mode changes. */
public interface y80 {
    void m(A80 menu);
}
