package unnamed;

/**
 * Shared stateless instance.
 */
public final class ModelInfoEncoder3 implements Cd0 {
    public static final ModelInfoEncoder3 INSTANCE = new ModelInfoEncoder3();

    static {
        // Fields are chained in declaration order, and each descriptor's themeId is its position:
        // name 1, type 2, version 3, featureLevel 4; tagLast ends the chain.
        nj1 nameField = DescriptorPool.named("name");
        DialogBuilder nameTag = new DialogBuilder(9, 0);
        nameTag.themeId = 1;
        nj1 typeField = MessageBuilderUtil.tagAndNext(nameTag, nameField, "type");
        DialogBuilder typeTag = new DialogBuilder(9, 0);
        typeTag.themeId = 2;
        nj1 versionField = MessageBuilderUtil.tagAndNext(typeTag, typeField, "version");
        DialogBuilder versionTag = new DialogBuilder(9, 0);
        versionTag.themeId = 3;
        nj1 featureLevelField = MessageBuilderUtil.tagAndNext(versionTag, versionField, "featureLevel");
        DialogBuilder featureLevelTag = new DialogBuilder(9, 0);
        featureLevelTag.themeId = 4;
        MessageBuilderUtil.tagLast(featureLevelTag, featureLevelField);
    }

    @Override
    public final void a(Object object, Object object2) {
        ze.s(object);
        EncoderContext encoderContext = (EncoderContext)object2;
        // Always fails with a NullPointerException
        throw null;
    }
}
