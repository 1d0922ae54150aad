package unnamed;

/** A logged session event; SessionEventImpl carries its fields. */
public abstract class SessionEvent {
}
