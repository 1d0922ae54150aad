package unnamed;

/** The snapshot's changes conflict with what was written meanwhile and were not applied. */
public final class ApplyFailure extends ApplyResult {
}
