package unnamed;

/** Told each new value. */
public interface ValueListener {
    void handleEvent(Object value);
}
