package unnamed;

import java.io.IOException;

/** Field writer over a ByteSink: writes whole fields (tag and value) for unknown-field sets; the sink points back to it. */
public final class CodedOutputWriter {
    public final ByteSink sink;

    public CodedOutputWriter(ByteSink sink) {
        this.sink = sink;
        sink.output = this;
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        this.sink.writeUInt64(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        this.sink.writeFixed32(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        this.sink.writeFixed64(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, ByteStringLike value) throws IOException {
        this.sink.writeBytes(fieldNumber, value);
    }
}
