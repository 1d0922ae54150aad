/*
 * Defers one decode step as a zero-argument function: invoke() reads a value from the stored
 * decoder with the stored deserializer. Mode 0 treats the value as optional, and any other mode
 * decodes it unconditionally.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Decoder;

public final class DeserializingThunk extends Lambda implements Function0 {
    public final Decoder container;
    public final DeserializationStrategy deserializer;
    public final Object source;
    public final int mode;

    public DeserializingThunk(Decoder container, DeserializationStrategy deserializer, Object source, int mode) {
        super(0);
        this.container = container;
        this.deserializer = deserializer;
        this.source = source;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        int n;
        switch (this.mode) {
            case 0: {
                // A nullable descriptor lets the deserializer handle null itself, so the value is
                // decoded without reading the not-null mark. Otherwise decodeNotNullMark decides,
                // and a false result returns null without decoding anything.
                if (this.deserializer.getDescriptor().isNullable()) {
                    n = 1;
                } else {
                    n = this.container.decodeNotNullMark() ? 1 : 0;
                }
                if (n != 0) {
                    return this.container.decodeSerializableValue(this.deserializer);
                }
                return null;
            }
            default: {
                return this.container.decodeSerializableValue(this.deserializer);
            }
        }
    }
}
