/*
 * Holds a singleton encoder whose static block builds field descriptors for an inference log
 * event. Starting from "inferenceCommonLogEvent", it chains "imageInfo" and "recognizerOptions"
 * through DialogBuilders given themeId 1, 2 and 3. encode never completes normally: after the null
 * check on node, throw null raises a NullPointerException.
 */
package unnamed;

public final class Logging implements ObjectEncoder {
    public static final Logging INSTANCE = new Logging();

    static {
        FieldDescriptor inferenceEvent = DescriptorPool.of("inferenceCommonLogEvent");
        DialogBuilder b1 = new DialogBuilder(9, 0);
        b1.themeId = 1;
        FieldDescriptor imageInfo = DescriptorBuilder2.addField(b1, inferenceEvent, "imageInfo");
        DialogBuilder b2 = new DialogBuilder(9, 0);
        b2.themeId = 2;
        FieldDescriptor recognizerOptions = DescriptorBuilder2.addField(b2, imageInfo, "recognizerOptions");
        DialogBuilder b3 = new DialogBuilder(9, 0);
        b3.themeId = 3;
        DescriptorBuilder2.build(b3, recognizerOptions);
    }

    @Override
    public final void encode(Object node, Object context) {
        Preconditions.checkNotNull(node);
        EncoderContext ctx = (EncoderContext) context;
        throw null;
    }
}
