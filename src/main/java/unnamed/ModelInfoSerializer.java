/*
 * ObjectEncoder singleton whose static block chains nine field descriptors. Each one is built with
 * a new DialogBuilder(8, 0) whose themeId counts up from 1. encode checks its arguments and then
 * throws.
 */
package unnamed;

public final class ModelInfoSerializer implements ObjectEncoder {
    public static final ModelInfoSerializer INSTANCE = new ModelInfoSerializer();

    static {
        // First of nine names. Each later addField call receives the descriptor returned by the
        // step before it, so the chain runs name, version, source, uri, hash, modelType, size,
        // hasLabelMap and isManifestModel.
        FieldDescriptor nameField = DescriptorPool.of("name");
        DialogBuilder builder = new DialogBuilder(8, 0);
        builder.themeId = 1;
        FieldDescriptor versionField = DescriptorBuilder2.addField(builder, nameField, "version");
        DialogBuilder builder2 = new DialogBuilder(8, 0);
        builder2.themeId = 2;
        FieldDescriptor sourceField = DescriptorBuilder2.addField(builder2, versionField, "source");
        DialogBuilder builder3 = new DialogBuilder(8, 0);
        builder3.themeId = 3;
        FieldDescriptor uriField = DescriptorBuilder2.addField(builder3, sourceField, "uri");
        DialogBuilder builder4 = new DialogBuilder(8, 0);
        builder4.themeId = 4;
        FieldDescriptor hashField = DescriptorBuilder2.addField(builder4, uriField, "hash");
        DialogBuilder builder5 = new DialogBuilder(8, 0);
        builder5.themeId = 5;
        FieldDescriptor modelTypeField = DescriptorBuilder2.addField(builder5, hashField, "modelType");
        DialogBuilder builder6 = new DialogBuilder(8, 0);
        builder6.themeId = 6;
        FieldDescriptor sizeField = DescriptorBuilder2.addField(builder6, modelTypeField, "size");
        DialogBuilder builder7 = new DialogBuilder(8, 0);
        builder7.themeId = 7;
        FieldDescriptor hasLabelMapField = DescriptorBuilder2.addField(builder7, sizeField, "hasLabelMap");
        DialogBuilder builder8 = new DialogBuilder(8, 0);
        builder8.themeId = 8;
        FieldDescriptor isManifestModelField = DescriptorBuilder2.addField(builder8, hasLabelMapField, "isManifestModel");
        DialogBuilder builder9 = new DialogBuilder(8, 0);
        builder9.themeId = 9;
        // The ninth builder, with themeId 9, goes to build rather than addField together with the
        // isManifestModel descriptor, which ends the chain.
        DescriptorBuilder2.build(builder9, isManifestModelField);
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        Preconditions.checkNotNull(obj);
        // A context of any other type throws ClassCastException at this cast.
        EncoderContext objectEncoderContext = (EncoderContext) encoderContext;
        // Encoding always fails here.
        throw null;
    }
}
