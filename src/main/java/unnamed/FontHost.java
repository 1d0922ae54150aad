package unnamed;

/** Source of font specs; active while its specs may be used (set by DeferredAction2 kind 10). */
public class FontHost {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
