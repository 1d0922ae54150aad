package unnamed;

public final class ModelTypeEncoder implements RecordEncoder
{
    public static final ModelTypeEncoder INSTANCE = new ModelTypeEncoder();

    static {
        final FieldSpec modelTypeField = FieldSpecs.start("modelType");
        final DialogBuilder modelTypeProperty = new DialogBuilder(6, 0);
        modelTypeProperty.tag = 1;
        final FieldSpec isDownloadedField = DescriptorBuilder2.appendField(modelTypeProperty, modelTypeField, "isDownloaded");
        final DialogBuilder isDownloadedProperty = new DialogBuilder(6, 0);
        isDownloadedProperty.tag = 2;
        final FieldSpec modelNameField = DescriptorBuilder2.appendField(isDownloadedProperty, isDownloadedField, "modelName");
        final DialogBuilder modelNameProperty = new DialogBuilder(6, 0);
        modelNameProperty.tag = 3;
        DescriptorBuilder2.closeFields(modelNameProperty, modelNameField);
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        EncoderChecks.check(o);
        final EncodingContext context = (EncodingContext) o2;
        throw null;
    }
}
