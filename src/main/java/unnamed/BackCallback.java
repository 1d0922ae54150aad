package unnamed;

/** A back-press callback: while enabled, a BackDispatcher hands back presses to it. */
public abstract class BackCallback {
    public boolean enabled;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
