package unnamed;

import java.io.IOException;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder instance = new ErrorCodeEncoder();
    public static final DescriptorPool errorCodeField;

    static {
        nj1 errorCodeDescriptor = DescriptorPool.builder("errorCode");
        ProtoTag errorCodeTag = new ProtoTag(8, 0);
        errorCodeTag.tag = 1;
        errorCodeField = MessageBuilderUtil.buildWithTag(errorCodeTag, errorCodeDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorInfo info = (ErrorInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        ErrorCode code = info.errorCode;
        context.add(errorCodeField, code);
    }
}
