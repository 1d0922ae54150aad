/*
 * Provides a singleton object encoder. Its static initializer chains three field descriptors,
 * modelType, isDownloaded and modelName, each paired with a DialogBuilder(6, 0) whose themeId
 * matches its position from 1 to 3. Each addField call takes the previous field and its builder
 * plus the next name, and the last pair is passed to build.
 */
package unnamed;

public final class ModelTypeEncoder implements ObjectEncoder
{
    public static final ModelTypeEncoder INSTANCE = new ModelTypeEncoder();

    static {
        final FieldDescriptor modelTypeField = DescriptorPool.of("modelType");
        final DialogBuilder modelTypeProperty = new DialogBuilder(6, 0);
        modelTypeProperty.themeId = 1;
        final FieldDescriptor isDownloadedField = DescriptorBuilder2.addField(modelTypeProperty, modelTypeField, "isDownloaded");
        final DialogBuilder isDownloadedProperty = new DialogBuilder(6, 0);
        isDownloadedProperty.themeId = 2;
        final FieldDescriptor modelNameField = DescriptorBuilder2.addField(isDownloadedProperty, isDownloadedField, "modelName");
        final DialogBuilder modelNameProperty = new DialogBuilder(6, 0);
        modelNameProperty.themeId = 3;
        DescriptorBuilder2.build(modelNameProperty, modelNameField);
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        Preconditions.checkNotNull(o);
        final EncoderContext context = (EncoderContext) o2;
        throw null;
    }
}
