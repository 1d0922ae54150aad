package unnamed;

/** The flags group that DetectorSupplier hands out (a play-services flag-group copy); no first-commit file reads a flag of it. */
public final class SuppliedValue implements FlagSource {
}
