package unnamed;

/** A press a gesture wraps; declares no members of its own. */
public class PressEvent {
}
