package unnamed;

/** Where a JSON writer puts its text: plain text, quoted (escaped) strings and whole numbers. */
public interface OutputSink {
    void write(String text);

    void writeQuoted(String text);

    void writeLong(long value);
}
