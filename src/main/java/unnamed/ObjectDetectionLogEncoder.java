/*
 * Singleton ObjectEncoder whose class initialisation chains field descriptors from
 * "inferenceCommonLogEvent" through "imageInfo", "detectorOptions" and "objectInfos". Each
 * DescriptorBuilder2 call receives the previous result and a fresh DialogBuilder(7, 0) whose
 * themeId is set to 1, 2, 3, and finally 4 for build. The order of the steps fixes which name gets
 * which themeId.
 */
package unnamed;

public final class ObjectDetectionLogEncoder implements ObjectEncoder {

    public static final ObjectDetectionLogEncoder INSTANCE;

    static {
        ObjectDetectionLogEncoder objectDetectionLogEncoder = new ObjectDetectionLogEncoder();
        INSTANCE = objectDetectionLogEncoder;
        FieldDescriptor eventDescriptor = DescriptorPool.of("inferenceCommonLogEvent");
        DialogBuilder dialogBuilder = new DialogBuilder(7, 0);
        dialogBuilder.themeId = 1;
        FieldDescriptor imageInfoDescriptor = DescriptorBuilder2.addField(dialogBuilder, eventDescriptor, "imageInfo");
        DialogBuilder dialogBuilder1 = new DialogBuilder(7, 0);
        dialogBuilder1.themeId = 2;
        FieldDescriptor detectorOptionsDescriptor = DescriptorBuilder2.addField(dialogBuilder1, imageInfoDescriptor, "detectorOptions");
        DialogBuilder dialogBuilder2 = new DialogBuilder(7, 0);
        dialogBuilder2.themeId = 3;
        FieldDescriptor objectInfosDescriptor = DescriptorBuilder2.addField(dialogBuilder2, detectorOptionsDescriptor, "objectInfos");
        DialogBuilder dialogBuilder3 = new DialogBuilder(7, 0);
        dialogBuilder3.themeId = 4;
        DescriptorBuilder2.build(dialogBuilder3, objectInfosDescriptor);
    }

    @Override
    public final void encode(Object value, Object output) {
        // value must not be null. output is cast to EncoderContext.
        Preconditions.checkNotNull(value);
        EncoderContext context = (EncoderContext)output;
        throw null;
    }
}
