package unnamed;

/** Priority of an event sent through the transport. */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
