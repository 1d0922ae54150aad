package unnamed;

/** Events of the app that are recorded in its log. */
public enum EventType {
    LOGIN
}
