/*
 * Encoder singleton whose static block describes model metadata through nine fields: name,
 * version, source, uri, hash, modelType, size, hasLabelMap and isManifestModel. Each field gets
 * its own tag object with themeId counting up from 1 to 9 in that order, and each addField call
 * links the preceding tag and descriptor to the next field name, so the order of statements fixes
 * how tags and fields pair up.
 */
package unnamed;

public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder instance = new ModelInfoEncoder();

    static {
        // Only the first descriptor comes from the pool; every later one is returned by addField
        // on the previous link.
        FieldDescriptor nameDescriptor = DescriptorPool.of("name");
        DialogBuilder nameTag = new DialogBuilder(7, 0);
        nameTag.themeId = 1;
        FieldDescriptor versionDescriptor = DescriptorBuilder2.addField(nameTag, nameDescriptor, "version");
        DialogBuilder versionTag = new DialogBuilder(7, 0);
        versionTag.themeId = 2;
        FieldDescriptor sourceDescriptor = DescriptorBuilder2.addField(versionTag, versionDescriptor, "source");
        DialogBuilder sourceTag = new DialogBuilder(7, 0);
        sourceTag.themeId = 3;
        FieldDescriptor uriDescriptor = DescriptorBuilder2.addField(sourceTag, sourceDescriptor, "uri");
        DialogBuilder uriTag = new DialogBuilder(7, 0);
        uriTag.themeId = 4;
        FieldDescriptor hashDescriptor = DescriptorBuilder2.addField(uriTag, uriDescriptor, "hash");
        DialogBuilder hashTag = new DialogBuilder(7, 0);
        hashTag.themeId = 5;
        FieldDescriptor modelTypeDescriptor = DescriptorBuilder2.addField(hashTag, hashDescriptor, "modelType");
        DialogBuilder modelTypeTag = new DialogBuilder(7, 0);
        modelTypeTag.themeId = 6;
        FieldDescriptor sizeDescriptor = DescriptorBuilder2.addField(modelTypeTag, modelTypeDescriptor, "size");
        DialogBuilder sizeTag = new DialogBuilder(7, 0);
        sizeTag.themeId = 7;
        // Each themeId is written by hand, so adding a field means choosing its number and keeping
        // the tag and descriptor links in sequence.
        FieldDescriptor hasLabelMapDescriptor = DescriptorBuilder2.addField(sizeTag, sizeDescriptor, "hasLabelMap");
        DialogBuilder hasLabelMapTag = new DialogBuilder(7, 0);
        hasLabelMapTag.themeId = 8;
        FieldDescriptor isManifestModelDescriptor = DescriptorBuilder2.addField(hasLabelMapTag, hasLabelMapDescriptor, "isManifestModel");
        DialogBuilder isManifestModelTag = new DialogBuilder(7, 0);
        isManifestModelTag.themeId = 9;
        // build closes the chain with the last tag, themeId 9, on the isManifestModel descriptor.
        DescriptorBuilder2.build(isManifestModelTag, isManifestModelDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null value is rejected before the context cast.
        Preconditions.checkNotNull(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
