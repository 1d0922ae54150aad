package unnamed;

/** Writes an object; ItemEncoder combines it with ValueWriter. */
public interface ObjectWriter {
}
