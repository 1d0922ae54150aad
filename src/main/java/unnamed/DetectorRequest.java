package unnamed;

/** The input a detector task runs on. */
public final class DetectorRequest {
}
