package unnamed;

/** A group of flags that a flag supplier hands out. */
public interface FlagSource {
}
