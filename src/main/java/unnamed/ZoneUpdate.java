package unnamed;

/** A change to a zone. */
public final class ZoneUpdate {
}
