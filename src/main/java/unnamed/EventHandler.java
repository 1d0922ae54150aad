package unnamed;

/** Handles one event payload. */
public interface EventHandler {
    void handle(EventData event);
}
