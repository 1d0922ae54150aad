/*
 * Singleton encoder that writes an error info's error code under one descriptor named errorCode,
 * tagged with themeId 1.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder instance = new ErrorCodeEncoder();
    public static final FieldDescriptor errorCodeField;

    static {
        FieldDescriptor errorCodeDescriptor = DescriptorPool.of("errorCode");
        DialogBuilder errorCodeTag = new DialogBuilder(8, 0);
        errorCodeTag.themeId = 1;
        // Kept in a static field so every encode call reuses the same tagged descriptor.
        errorCodeField = DescriptorBuilder2.withTag(errorCodeTag, errorCodeDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorInfo info = (ErrorInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        ErrorCode code = info.errorCode;
        // The code is handed to the context as read, with no check of its own.
        context.add(errorCodeField, code);
    }
}
