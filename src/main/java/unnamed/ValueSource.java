package unnamed;

/** A source asked for its current value. */
public interface ValueSource {
    Object read();
}
