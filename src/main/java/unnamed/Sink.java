package unnamed;

/** Handles one lifecycle event of a screen for each of its registered steps. */
public interface Sink {
    void onEvent(Event state);
}
