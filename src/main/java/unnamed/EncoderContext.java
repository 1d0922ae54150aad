package unnamed;

import java.io.IOException;

/** Receives the fields of an object being encoded, each under its descriptor. */
public interface EncoderContext {
    EncoderContext add(FieldDescriptor field, Object value) throws IOException;

    EncoderContext addInt(FieldDescriptor field, int value) throws IOException;

    EncoderContext addLong(FieldDescriptor field, long value) throws IOException;
}
