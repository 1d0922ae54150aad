package unnamed;

/** Outcome of a capture; declares no members of its own. */
public class CaptureOutcome {
}
