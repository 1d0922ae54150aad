package unnamed;

/** A log that entries are written to, each with its timestamp. */
public interface LogStore {
    void writeEntry(String message, long timestamp);
}
