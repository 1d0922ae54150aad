package unnamed;

/** Writes a single value; ItemEncoder combines it with ObjectWriter. */
public interface ValueWriter {
}
