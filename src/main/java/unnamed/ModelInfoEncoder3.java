/*
 * Encoder singleton for four fields, name, type, version and featureLevel, whose descriptors are
 * set up once in the static block. encode rejects a null first argument and casts the second to
 * EncoderContext before throwing.
 */
package unnamed;

public final class ModelInfoEncoder3 implements ObjectEncoder {
    public static final ModelInfoEncoder3 INSTANCE = new ModelInfoEncoder3();

    static {
        // Each addField call takes the previous field's descriptor and a fresh DialogBuilder(9, 0)
        // whose themeId follows field order, 1 for name through 4 for featureLevel; build closes
        // the chain.
        FieldDescriptor nameField = DescriptorPool.of("name");
        DialogBuilder nameTag = new DialogBuilder(9, 0);
        nameTag.themeId = 1;
        FieldDescriptor typeField = DescriptorBuilder2.addField(nameTag, nameField, "type");
        DialogBuilder typeTag = new DialogBuilder(9, 0);
        typeTag.themeId = 2;
        FieldDescriptor versionField = DescriptorBuilder2.addField(typeTag, typeField, "version");
        DialogBuilder versionTag = new DialogBuilder(9, 0);
        versionTag.themeId = 3;
        FieldDescriptor featureLevelField = DescriptorBuilder2.addField(versionTag, versionField, "featureLevel");
        DialogBuilder featureLevelTag = new DialogBuilder(9, 0);
        featureLevelTag.themeId = 4;
        DescriptorBuilder2.build(featureLevelTag, featureLevelField);
    }

    @Override
    public final void encode(Object object, Object object2) {
        Preconditions.checkNotNull(object);
        EncoderContext encoderContext = (EncoderContext)object2;
        // Always fails with a NullPointerException
        throw null;
    }
}
