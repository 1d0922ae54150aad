package unnamed;

/** Writes JSON values through an OutputSink; numbers are written as signed values unless a subclass overrides that. */
public abstract class AbstractWriter {
    public final OutputSink writer;

    public AbstractWriter(OutputSink writer) {
        this.writer = writer;
    }

    public void write(String text) {
        this.writer.write(text);
    }

    public void writeQuoted(String text) {
        this.writer.writeQuoted(text);
    }

    public void writeUnsignedByte(byte b) {
        this.writer.writeLong(b);
    }

    public void writeUnsignedShort(short s) {
        this.writer.writeLong(s);
    }

    public void writeUnsignedInt(int i) {
        this.writer.writeLong(i);
    }

    public void writeUnsignedLong(long value) {
        this.writer.writeLong(value);
    }
}
