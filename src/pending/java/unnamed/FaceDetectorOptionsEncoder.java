package unnamed;

public final class FaceDetectorOptionsEncoder implements RecordEncoder
{
    public static final FaceDetectorOptionsEncoder INSTANCE = new FaceDetectorOptionsEncoder();

    static {
        final FieldSpec modeField = FieldSpecs.start("mode");
        final DialogBuilder modeProperty = new DialogBuilder(8, 0);
        modeProperty.tag = 1;
        final FieldSpec landmarkField = DescriptorBuilder2.addField(modeProperty, modeField, "landmark");
        final DialogBuilder landmarkProperty = new DialogBuilder(8, 0);
        landmarkProperty.tag = 2;
        final FieldSpec classificationField = DescriptorBuilder2.addField(landmarkProperty, landmarkField, "classification");
        final DialogBuilder classificationProperty = new DialogBuilder(8, 0);
        classificationProperty.tag = 3;
        final FieldSpec prominentFaceOnlyField = DescriptorBuilder2.addField(classificationProperty, classificationField, "prominentFaceOnly");
        final DialogBuilder prominentFaceOnlyProperty = new DialogBuilder(8, 0);
        prominentFaceOnlyProperty.tag = 4;
        final FieldSpec trackingField = DescriptorBuilder2.addField(prominentFaceOnlyProperty, prominentFaceOnlyField, "tracking");
        final DialogBuilder trackingProperty = new DialogBuilder(8, 0);
        trackingProperty.tag = 5;
        final FieldSpec minFaceSizeField = DescriptorBuilder2.addField(trackingProperty, trackingField, "minFaceSize");
        final DialogBuilder minFaceSizeProperty = new DialogBuilder(8, 0);
        minFaceSizeProperty.tag = 6;
        DescriptorBuilder2.endFields(minFaceSizeProperty, minFaceSizeField);
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        EncoderChecks.check(o);
        final EncodingContext context = (EncodingContext) o2;
        throw null;
    }
}
