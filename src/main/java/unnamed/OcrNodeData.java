package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** One text field read from the document (serial name com.zenratro.communication.endpoints.ocr.OcrNode). */
public final class OcrNodeData {
    public final String fieldName;
    public final String name;
    public final String text;

    /** Deserialization path: all three fields are required (bits 1, 2 and 4 of seen). */
    public OcrNodeData(int seen, String fieldName, String name, String text) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, OcrNodeSerializer.descriptor);
        }
        this.fieldName = fieldName;
        this.name = name;
        this.text = text;
    }
}
