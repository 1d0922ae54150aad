package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The schema of a message in the message-set wire format: its unknown fields, its extensions and
 * its default instance. Each item on the wire (group 1 holding type id 2 and message 3) is the
 * field numbered by its type id; the fields themselves are handled as ReflectiveCodec does.
 */
public final class MessageSetHandler implements SchemaCodec {
    public final UnknownFieldsHandler unknownFields;
    public final ExtensionHandler extensions;
    public final Object defaultInstance;
    private final ReflectiveCodec fields;

    public MessageSetHandler(UnknownFieldsHandler unknownFields, ExtensionHandler extensions, Object defaultInstance) {
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.defaultInstance = defaultInstance;
        this.fields = ReflectiveCodec.create(new RawMessageInfo(defaultInstance, "", new Object[0]), InstanceCreators.LITE,
                ListFieldAccess.LITE, unknownFields, extensions, MessageSchemas.liteSchema);
    }

    @Override
    public void merge(Object target, Object source) {
        fields.merge(target, source);
    }

    @Override
    public void makeImmutable(Object message) {
        fields.makeImmutable(message);
    }

    @Override
    public boolean isInitialized(Object message) {
        return fields.isInitialized(message);
    }

    /** Rewrites each item as a length-delimited field numbered by its type id, then merges those. */
    @Override
    public void mergeBytes(Object message, byte[] bytes, int offset, int end, ParseRegisters registers) throws IOException {
        ReflectiveCodec.WireReader reader = new ReflectiveCodec.WireReader(bytes, offset, end);
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        while (reader.position < end) {
            int tag = (int) reader.readVarint();
            if (tag != ((1 << 3) | 3)) {
                reader.skip(tag & 7);
                continue;
            }
            long typeId = 0;
            int start = -1;
            int length = 0;
            for (int itemTag = (int) reader.readVarint(); itemTag != ((1 << 3) | 4); itemTag = (int) reader.readVarint()) {
                if (itemTag == ((2 << 3) | 0)) {
                    typeId = reader.readVarint();
                } else if (itemTag == ((3 << 3) | 2)) {
                    length = (int) reader.readVarint();
                    start = reader.position;
                    reader.advance(length);
                } else {
                    reader.skip(itemTag & 7);
                }
            }
            if (typeId > 0 && start >= 0) {
                writeVarint(plain, (typeId << 3) | 2);
                writeVarint(plain, length);
                plain.write(bytes, start, length);
            }
        }
        byte[] items = plain.toByteArray();
        fields.mergeBytes(message, items, 0, items.length, registers);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
