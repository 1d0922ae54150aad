package unnamed;

/**
 * Screen orientation of a capture screen, as configured (PORTRAIT / LANDSCAPE values of the
 * "screenorientation" keys) or fixed by the portrait and landscape activity variants.
 */
public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE
}
