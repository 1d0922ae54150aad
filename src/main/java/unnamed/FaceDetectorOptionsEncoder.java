/*
 * Provides a singleton object encoder. Its static initializer lays out six fields in this order:
 * mode, landmark, classification, prominentFaceOnly, tracking and minFaceSize.
 */
package unnamed;

public final class FaceDetectorOptionsEncoder implements ObjectEncoder
{
    public static final FaceDetectorOptionsEncoder INSTANCE = new FaceDetectorOptionsEncoder();

    static {
        // Each step passes the current field and its DialogBuilder, plus the next field's name, to
        // addField, and keeps the returned descriptor as the next link. The final pair goes to
        // build instead. themeId follows the field's position, so minFaceSize, the sixth field,
        // gets 6.
        final FieldDescriptor modeField = DescriptorPool.of("mode");
        final DialogBuilder modeProperty = new DialogBuilder(8, 0);
        modeProperty.themeId = 1;
        final FieldDescriptor landmarkField = DescriptorBuilder2.addField(modeProperty, modeField, "landmark");
        final DialogBuilder landmarkProperty = new DialogBuilder(8, 0);
        landmarkProperty.themeId = 2;
        final FieldDescriptor classificationField = DescriptorBuilder2.addField(landmarkProperty, landmarkField, "classification");
        final DialogBuilder classificationProperty = new DialogBuilder(8, 0);
        classificationProperty.themeId = 3;
        final FieldDescriptor prominentFaceOnlyField = DescriptorBuilder2.addField(classificationProperty, classificationField, "prominentFaceOnly");
        final DialogBuilder prominentFaceOnlyProperty = new DialogBuilder(8, 0);
        prominentFaceOnlyProperty.themeId = 4;
        final FieldDescriptor trackingField = DescriptorBuilder2.addField(prominentFaceOnlyProperty, prominentFaceOnlyField, "tracking");
        final DialogBuilder trackingProperty = new DialogBuilder(8, 0);
        trackingProperty.themeId = 5;
        final FieldDescriptor minFaceSizeField = DescriptorBuilder2.addField(trackingProperty, trackingField, "minFaceSize");
        final DialogBuilder minFaceSizeProperty = new DialogBuilder(8, 0);
        minFaceSizeProperty.themeId = 6;
        DescriptorBuilder2.build(minFaceSizeProperty, minFaceSizeField);
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        Preconditions.checkNotNull(o);
        final EncoderContext context = (EncoderContext) o2;
        throw null;
    }
}
