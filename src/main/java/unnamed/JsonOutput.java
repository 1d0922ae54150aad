/*
 * Writes an object graph as JSON by recursive dispatch in writeValue. Scalars are written
 * directly. Maps, iterables, arrays and plain objects open a container, emit each member through
 * nextElement and then close it. depth counts open containers; it drives the indentation and is
 * checked by finish. lenient allows non-finite numbers, htmlSafe escapes HTML-sensitive characters
 * in every string and name, and serializeNulls keeps null map values and null fields.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Writes one value as JSON text to sink: null, booleans, numbers, strings (also characters and
 * enum constants by name), maps (as objects keyed by String.valueOf), arrays and iterables (as
 * arrays), and other objects as objects of their non-static, non-transient fields.
 */
public class JsonOutput {
    public final Writer sink;
    private final boolean lenient;
    private final boolean htmlSafe;
    private final boolean serializeNulls;
    private final boolean indent;
    /**
     * Raised by beginObject and beginArray and lowered by the end methods; it stays above zero
     * only when a write threw inside a container.
     */
    private int depth;

    public JsonOutput(Writer sink, boolean lenient, boolean htmlSafe, boolean serializeNulls, int flags) {
        this.sink = sink;
        this.lenient = lenient;
        this.htmlSafe = htmlSafe;
        this.serializeNulls = serializeNulls;
        // Only bit 0 of flags is read: 1 or 3 turn indentation on, 2 leaves it off.
        this.indent = (flags & 1) != 0;
    }

    /**
     * Branch order decides types that match several tests: a String goes out as a string, not as
     * fields, and a class that is both a Map and an Iterable is written as an object. Elements are
     * written by recursion with the same depth and settings.
     */
    public void writeValue(Object value) throws IOException {
        if (value == null) {
            this.sink.write("null");
        } else if (value instanceof Boolean) {
            this.sink.write(value.toString());
        } else if (value instanceof Number) {
            writeNumber((Number) value);
        } else if (value instanceof CharSequence || value instanceof Character) {
            writeString(value.toString());
        } else if (value instanceof Enum) {
            writeString(((Enum) value).name());
        } else if (value instanceof Map) {
            writeMap((Map<?, ?>) value);
        } else if (value instanceof Iterable) {
            beginArray();
            boolean first = true;
            for (Object element : (Iterable<?>) value) {
                nextElement(first);
                first = false;
                writeValue(element);
            }
            // first is still true only when the iterable yielded nothing, so an empty one prints
            // [] with no line break.
            endArray(first);
        } else if (value.getClass().isArray()) {
            beginArray();
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                nextElement(i == 0);
                writeValue(Array.get(value, i));
            }
            endArray(length == 0);
        } else {
            writeFields(value);
        }
    }

    /** Ends the document: the written value must be complete. */
    public void finish() throws IOException {
        // A complete writeValue always brings depth back to 0, so a positive depth means a nested
        // write failed part way.
        if (this.depth != 0) {
            throw new IOException("Incomplete document");
        }
        if (this.indent) {
            this.sink.write('\n');
        }
    }

    /** NaN and infinities are written only in lenient mode. */
    private void writeNumber(Number number) throws IOException {
        double asDouble = number.doubleValue();
        // The test runs on doubleValue, so a Float NaN is caught as well; outside lenient mode it
        // throws IllegalArgumentException, not IOException.
        if (!this.lenient && (Double.isNaN(asDouble) || Double.isInfinite(asDouble))) {
            throw new IllegalArgumentException("JSON forbids NaN and infinities: " + number);
        }
        this.sink.write(number.toString());
    }

    private void writeMap(Map<?, ?> map) throws IOException {
        beginObject();
        boolean first = true;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // Null-valued entries are dropped before nextElement, so no stray comma is written. A
            // null key becomes the name null through String.valueOf.
            if (entry.getValue() == null && !this.serializeNulls) {
                continue;
            }
            nextElement(first);
            first = false;
            writeName(String.valueOf(entry.getKey()));
            writeValue(entry.getValue());
        }
        endObject(first);
    }

    private void writeFields(Object value) throws IOException {
        beginObject();
        boolean first = true;
        // Fields of the runtime class come first, then those of each superclass, up to but not
        // including Object.
        for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Skipping synthetic fields also skips an inner class's link to its enclosing
                // instance, so that link is never followed.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                Object fieldValue;
                try {
                    field.setAccessible(true);
                    fieldValue = field.get(value);
                } catch (IllegalAccessException | RuntimeException e) {
                    throw new IOException("Cannot read field " + field.getName(), e);
                }
                if (fieldValue == null && !this.serializeNulls) {
                    continue;
                }
                nextElement(first);
                first = false;
                writeName(field.getName());
                writeValue(fieldValue);
            }
        }
        endObject(first);
    }

    private void beginObject() throws IOException {
        this.sink.write('{');
        this.depth++;
    }

    private void endObject(boolean empty) throws IOException {
        // Depth drops before the line break so the closing brace lines up with its opening line.
        // Closing a top-level object takes depth from 1 to 0, so the brace gets no indent.
        this.depth--;
        if (!empty) {
            newline();
        }
        this.sink.write('}');
    }

    private void beginArray() throws IOException {
        this.sink.write('[');
        this.depth++;
    }

    private void endArray(boolean empty) throws IOException {
        this.depth--;
        if (!empty) {
            newline();
        }
        this.sink.write(']');
    }

    /**
     * Called before every member: a comma before all but the first, then a line break indented to
     * the current depth.
     */
    private void nextElement(boolean first) throws IOException {
        if (!first) {
            this.sink.write(',');
        }
        newline();
    }

    private void writeName(String name) throws IOException {
        writeString(name);
        this.sink.write(this.indent ? ": " : ":");
    }

    private void newline() throws IOException {
        if (!this.indent) {
            return;
        }
        this.sink.write('\n');
        // Two spaces per open container, so a member at depth 2 gets four spaces.
        for (int i = 0; i < this.depth; i++) {
            this.sink.write("  ");
        }
    }

    /** Quotes and escapes; in HTML-safe mode also <, >, &, = and ' as unicode escapes. */
    private void writeString(String text) throws IOException {
        this.sink.write('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    this.sink.write("\\\"");
                    break;
                case '\\':
                    this.sink.write("\\\\");
                    break;
                case '\n':
                    this.sink.write("\\n");
                    break;
                case '\r':
                    this.sink.write("\\r");
                    break;
                case '\t':
                    this.sink.write("\\t");
                    break;
                case '\b':
                    this.sink.write("\\b");
                    break;
                case '\f':
                    this.sink.write("\\f");
                    break;
                case '<':
                case '>':
                case '&':
                case '=':
                case '\'':
                    if (this.htmlSafe) {
                        this.sink.write(String.format("\\u%04x", (int) c));
                    } else {
                        this.sink.write(c);
                    }
                    break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        this.sink.write(String.format("\\u%04x", (int) c));
                    } else {
                        this.sink.write(c);
                    }
            }
        }
        this.sink.write('"');
    }
}
