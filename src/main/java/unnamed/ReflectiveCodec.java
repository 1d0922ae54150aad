/*
 * Reads, merges, freezes and checks protobuf lite messages by reflecting on the message class.
 * loadFields runs lazily on first use, and every other method calls it first. It takes the
 * instance fields of the default instance's class, their offsets, and the extra object that the
 * info attaches to each field. mergeBytes walks the wire format with WireReader, maps each field
 * number to a field and decodes values with readValue, reaching other messages through the
 * registry's schemas. merge, makeImmutable and isInitialized walk the same field list.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The schema of a message from its info, with the runtime's handlers of new instances, list
 * fields, unknown fields, extensions (null when it has none) and map fields. The message's fields
 * are its declared instance fields in order; the info's objects name one entry per field, each
 * followed by the element class of a repeated message field or the verifier of an enum field.
 * Field number n is the n-th field after the presence words (bitField*).
 */
public final class ReflectiveCodec implements SchemaCodec {
    public final SchemaInfo info;
    public final InstanceCreator instances;
    public final FieldAccessor listFields;
    public final UnknownFieldsHandler unknownFields;
    public final ExtensionHandler extensions;
    public final MapSchema mapFields;
    /**
     * A non-null value marks loading as done, so loadFields assigns it last, after offsets and
     * extras are ready.
     */
    private Field[] fields;
    /**
     * Indexed like fields. These offsets are what the listFields handler is given to reach a list.
     */
    private long[] offsets;
    /**
     * Indexed like fields: a repeated field's element class or an enum field's verifier, null when
     * none.
     */
    private Object[] extras;
    /**
     * Fields other than presence words, in declaration order. Field number n is at index n - 1.
     */
    private final List<Field> numbered = new ArrayList<>();

    private ReflectiveCodec(SchemaInfo info, InstanceCreator instances, FieldAccessor listFields, UnknownFieldsHandler unknownFields,
            ExtensionHandler extensions, MapSchema mapFields) {
        this.info = info;
        this.instances = instances;
        this.listFields = listFields;
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.mapFields = mapFields;
    }

    public static ReflectiveCodec create(SchemaInfo info, InstanceCreator instances, FieldAccessor listFields,
            UnknownFieldsHandler unknownFields, ExtensionHandler extensions, MapSchema mapFields) {
        return new ReflectiveCodec(info, instances, listFields, unknownFields, extensions, mapFields);
    }

    private Object defaultInstance() {
        return ((RawMessageInfo) info).defaultInstance;
    }

    /**
     * Synchronized, so concurrent first calls load only once; later calls return at the null
     * check.
     */
    private synchronized void loadFields() {
        if (fields != null) {
            return;
        }
        List<Field> found = new ArrayList<>();
        for (Field field : defaultInstance().getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                // setAccessible lets get and set reach private fields.
                field.setAccessible(true);
                found.add(field);
            }
        }
        Field[] all = found.toArray(new Field[0]);
        long[] fieldOffsets = new long[all.length];
        Object[] fieldExtras = new Object[all.length];
        for (int i = 0; i < all.length; i++) {
            fieldOffsets[i] = UnsafeUtil.memory.unsafe.objectFieldOffset(all[i]);
            // For fields bitField0_, name and items, name becomes number 1 and items number 2.
            if (!isPresenceWord(all[i])) {
                numbered.add(all[i]);
            }
        }
        Object[] objects = ((RawMessageInfo) info).objects;
        int slot = -1;
        List<Class> unattached = new ArrayList<>();
        // Each String opens the next slot. A following non-string attaches to that slot if it is
        // empty, but a Class never attaches to a non-list field. For ["a", "b", Item.class] with b
        // a list, extras[1] becomes Item.class.
        for (Object object : objects) {
            if (object instanceof String) {
                slot++;
            } else if (slot >= 0 && slot < all.length && fieldExtras[slot] == null && !(object instanceof Class && !isList(all[slot]))) {
                fieldExtras[slot] = object;
            } else if (object instanceof Class) {
                // A Class that could not attach to its slot is kept for the pass below.
                unattached.add((Class) object);
            }
        }
        // Leftover classes go out in order to list fields that still have no extra.
        for (int i = 0; i < all.length && !unattached.isEmpty(); i++) {
            if (isList(all[i]) && fieldExtras[i] == null) {
                fieldExtras[i] = unattached.remove(0);
            }
        }
        offsets = fieldOffsets;
        extras = fieldExtras;
        fields = all;
    }

    private static boolean isPresenceWord(Field field) {
        return field.getType() == int.class && field.getName().startsWith("bitField");
    }

    private static boolean isList(Field field) {
        return List.class.isAssignableFrom(field.getType());
    }

    private static boolean isMessage(Field field) {
        return GeneratedMessageBase.class.isAssignableFrom(field.getType());
    }

    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SchemaCodec schemaOf(Object message) {
        return SchemaRegistry.INSTANCE.getSchemaFor(message);
    }

    /** Presence words are or-ed, lists appended, held messages merged, other fields taken where source differs from the default. */
    @Override
    public void merge(Object target, Object source) {
        loadFields();
        Object defaults = defaultInstance();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            if (isPresenceWord(field)) {
                set(field, target, (Integer) get(field, target) | (Integer) get(field, source));
            } else if (isList(field)) {
                listFields.mergeField(offsets[i], target, source);
            } else if (isMessage(field)) {
                Object value = get(field, source);
                if (value != null) {
                    Object current = get(field, target);
                    if (current != null) {
                        // A fresh object from dynamicMethod(4) takes the target's message first,
                        // then the source's. The source's set fields win and the target's others
                        // survive.
                        Object merged = ((GeneratedMessageBase) current).dynamicMethod(4);
                        schemaOf(merged).merge(merged, current);
                        schemaOf(merged).merge(merged, value);
                        value = merged;
                    }
                    set(field, target, value);
                }
            } else {
                Object value = get(field, source);
                // A source value equal to the default never overwrites. With source 0, default 0
                // and target 5, the target keeps 5.
                if (!Objects.equals(value, get(field, defaults))) {
                    set(field, target, value);
                }
            }
        }
    }

    @Override
    public void makeImmutable(Object message) {
        loadFields();
        for (int i = 0; i < fields.length; i++) {
            if (isList(fields[i])) {
                // Lists are frozen by the handler; held messages are frozen by their own schemas,
                // recursively.
                listFields.makeImmutable(offsets[i], message);
            } else if (isMessage(fields[i])) {
                Object value = get(fields[i], message);
                if (value != null) {
                    schemaOf(value).makeImmutable(value);
                }
            }
        }
    }

    @Override
    public boolean isInitialized(Object message) {
        loadFields();
        for (Field field : fields) {
            if (isMessage(field)) {
                // A null message field passes, because initialized only examines
                // GeneratedMessageBase values.
                if (!initialized(get(field, message))) {
                    return false;
                }
            } else if (isList(field)) {
                for (Object element : (List) get(field, message)) {
                    if (!initialized(element)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** A held message is initialized when its memoized flag says 1, or, with none memoized, when its schema says so. */
    private static boolean initialized(Object value) {
        if (!(value instanceof GeneratedMessageBase)) {
            return true;
        }
        // dynamicMethod(1) yields the memoized flag. Any value other than 1 or 0 means not
        // computed yet, so the check falls back to the schema.
        byte memoized = (Byte) ((GeneratedMessageBase) value).dynamicMethod(1);
        if (memoized == 1 || memoized == 0) {
            return memoized == 1;
        }
        return schemaOf(value).isInitialized(value);
    }

    @Override
    public void mergeBytes(Object message, byte[] bytes, int offset, int end, ParseRegisters registers) throws java.io.IOException {
        loadFields();
        WireReader reader = new WireReader(bytes, offset, end);
        while (reader.position < end) {
            // Tag 18 gives field number 2 and wire type 2.
            int tag = (int) reader.readVarint();
            int number = tag >>> 3;
            int wireType = tag & 7;
            // Number 0 is not a valid field number.
            if (number == 0) {
                throw InvalidProtocolBufferException2.parseFailure();
            }
            // Numbers beyond the known fields are skipped and their bytes are not kept.
            if (number > numbered.size()) {
                reader.skip(wireType);
                continue;
            }
            Field field = numbered.get(number - 1);
            int index = indexOf(field);
            if (isList(field)) {
                List list = listFields.getMutableList(offsets[index], message);
                // Packed form: a length-prefixed run of varints added one by one to the LongList.
                if (wireType == 2 && list instanceof LongList) {
                    int length = (int) reader.readVarint();
                    int limit = reader.position + length;
                    while (reader.position < limit) {
                        list.add(reader.readVarint());
                    }
                } else {
                    Object element = readValue(reader, wireType, null, extras[index], null, registers);
                    if (element != null) {
                        // LongList elements are stored as long values.
                        list.add(list instanceof LongList ? ((Number) element).longValue() : element);
                    }
                }
            } else {
                Object value = readValue(reader, wireType, field, extras[index], get(field, message), registers);
                // A null result (rejected enum number or skipped wire type) leaves the field as it
                // was.
                if (value != null) {
                    set(field, message, value);
                }
            }
        }
        // The last field must end exactly at end.
        if (reader.position != end) {
            throw InvalidProtocolBufferException2.truncatedMessage();
        }
    }

    /**
     * Identity search from a numbered field to its index in fields, offsets and extras; -1 when
     * absent.
     */
    private int indexOf(Field field) {
        for (int i = 0; i < fields.length; i++) {
            if (fields[i] == field) {
                return i;
            }
        }
        return -1;
    }

    /**
     * One value of the field (field null: a list element of the given element class, or of the wire
     * type's plain kind); a held message is merged onto current. Null when an enum verifier rejects
     * the number read.
     */
    private Object readValue(WireReader reader, int wireType, Field field, Object extra, Object current, ParseRegisters registers) throws java.io.IOException {
        // The type comes from the field, or else from the extra when it is a Class. It is null for
        // a list element without an element class.
        Class type = field != null ? field.getType() : extra instanceof Class ? (Class) extra : null;
        switch (wireType) {
            case 0: {
                long value = reader.readVarint();
                // Any nonzero varint reads as true.
                if (type == boolean.class) {
                    return value != 0;
                }
                if (type == long.class) {
                    return value;
                }
                // A verifier that allows 0 to 2 rejects 3, so that value is dropped.
                if (extra instanceof EnumVerifier && !((EnumVerifier) extra).isValidMode((int) value)) {
                    return null;
                }
                // Without a type the value stays a Long; otherwise it is narrowed to an Integer.
                return type == null ? (Object) value : (Object) (int) value;
            }
            case 1: {
                long bits = reader.readFixed(8);
                // Read as a double when the type is double or unknown, otherwise kept as raw long
                // bits.
                return type == double.class || type == null ? (Object) Double.longBitsToDouble(bits) : (Object) bits;
            }
            case 5: {
                int bits = (int) reader.readFixed(4);
                return type == float.class || type == null ? (Object) Float.intBitsToFloat(bits) : (Object) bits;
            }
            case 2: {
                int length = (int) reader.readVarint();
                int start = reader.position;
                // Advancing first makes an over-long length fail as truncated before any of its
                // bytes are used.
                reader.advance(length);
                if (type != null && GeneratedMessageBase.class.isAssignableFrom(type)) {
                    // A nested message starts from a fresh object of its type. It takes the
                    // current value, then the bytes, and is frozen before it is returned.
                    Object nested = GeneratedMessageBase.getDefaultInstance(type).dynamicMethod(4);
                    
                    if (current != null) {
                        schemaOf(nested).merge(nested, current);
                    }
                    schemaOf(nested).mergeBytes(nested, reader.bytes, start, start + length, registers);
                    schemaOf(nested).makeImmutable(nested);
                    return nested;
                }
                // Other length-delimited values are decoded as UTF-8 text.
                return new String(reader.bytes, start, length, StandardCharsets.UTF_8);
            }
            default:
                // Any other wire type is skipped and yields null, so nothing is stored.
                reader.skip(wireType);
                return null;
        }
    }

    /** Reads the wire format from a byte range; running past its end is a truncated message. */
    static final class WireReader {
        final byte[] bytes;
        int position;
        final int end;

        WireReader(byte[] bytes, int position, int end) {
            this.bytes = bytes;
            this.position = position;
            this.end = end;
        }

        /**
         * Seven bits per byte, lowest group first: 0x96 0x01 gives 22 + 128 = 150. At most ten
         * bytes are read; an eleventh continuation is a parse failure.
         */
        long readVarint() throws InvalidProtocolBufferException2 {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (position >= end) {
                    throw InvalidProtocolBufferException2.truncatedMessage();
                }
                byte b = bytes[position++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw InvalidProtocolBufferException2.parseFailure();
        }

        long readFixed(int size) throws InvalidProtocolBufferException2 {
            long result = 0;
            for (int i = 0; i < size; i++) {
                if (position >= end) {
                    throw InvalidProtocolBufferException2.truncatedMessage();
                }
                // Little-endian: bytes 01 00 00 00 give 1.
                result |= (long) (bytes[position++] & 0xFF) << (8 * i);
            }
            return result;
        }

        void advance(int length) throws InvalidProtocolBufferException2 {
            // With position 10 and end 12, a length of 5 fails as truncated, as does any negative
            // length.
            if (length < 0 || position + length > end) {
                throw InvalidProtocolBufferException2.truncatedMessage();
            }
            position += length;
        }

        /** Skips a field of an unknown number, groups included. */
        void skip(int wireType) throws InvalidProtocolBufferException2 {
            switch (wireType) {
                case 0:
                    readVarint();
                    return;
                case 1:
                    advance(8);
                    return;
                case 2:
                    advance((int) readVarint());
                    return;
                case 3:
                    // Reads tags until an end-group tag (wire type 4), skipping each field in
                    // between. The recursive call handles nested groups.
                    while (true) {
                        int tag = (int) readVarint();
                        if ((tag & 7) == 4) {
                            return;
                        }
                        skip(tag & 7);
                    }
                case 5:
                    advance(4);
                    return;
                default:
                    // Wire types 4, 6 and 7 met here are rejected.
                    throw InvalidProtocolBufferException2.invalidWireType();
            }
        }
    }
}
