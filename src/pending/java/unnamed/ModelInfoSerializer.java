package unnamed;

public final class ModelInfoSerializer implements ObjectEncoder {
    public static final ModelInfoSerializer INSTANCE = new ModelInfoSerializer();

    static {
        // Declares nine fields in this order: name, version, source, uri, hash, modelType, size,
        // hasLabelMap, isManifestModel. Successive builders carry themeId 1 to 9. Each step chains
        // from the previous field builder, so a new field must be chained after isManifestModel,
        // and tagEnd must move to the new last field.
        DescriptorBuilder nameField = DescriptorBuilder2.forField("name");
        DialogBuilder builder = new DialogBuilder(8, 0);
        builder.themeId = 1;
        DescriptorBuilder versionField = DescriptorSteps.tagThen(builder, nameField, "version");
        DialogBuilder builder2 = new DialogBuilder(8, 0);
        builder2.themeId = 2;
        DescriptorBuilder sourceField = DescriptorSteps.tagThen(builder2, versionField, "source");
        DialogBuilder builder3 = new DialogBuilder(8, 0);
        builder3.themeId = 3;
        DescriptorBuilder uriField = DescriptorSteps.tagThen(builder3, sourceField, "uri");
        DialogBuilder builder4 = new DialogBuilder(8, 0);
        builder4.themeId = 4;
        DescriptorBuilder hashField = DescriptorSteps.tagThen(builder4, uriField, "hash");
        DialogBuilder builder5 = new DialogBuilder(8, 0);
        builder5.themeId = 5;
        DescriptorBuilder modelTypeField = DescriptorSteps.tagThen(builder5, hashField, "modelType");
        DialogBuilder builder6 = new DialogBuilder(8, 0);
        builder6.themeId = 6;
        DescriptorBuilder sizeField = DescriptorSteps.tagThen(builder6, modelTypeField, "size");
        DialogBuilder builder7 = new DialogBuilder(8, 0);
        builder7.themeId = 7;
        DescriptorBuilder hasLabelMapField = DescriptorSteps.tagThen(builder7, sizeField, "hasLabelMap");
        DialogBuilder builder8 = new DialogBuilder(8, 0);
        builder8.themeId = 8;
        DescriptorBuilder isManifestModelField = DescriptorSteps.tagThen(builder8, hasLabelMapField, "isManifestModel");
        DialogBuilder builder9 = new DialogBuilder(8, 0);
        builder9.themeId = 9;
        DescriptorSteps.tagEnd(builder9, isManifestModelField);
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        TypeChecks.check(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // Encoding always fails here.
        throw null;
    }
}
