package unnamed;

/** Options with every setting at its default; Defaults2.DEFAULT is the shared one. */
public final class Options {
}
