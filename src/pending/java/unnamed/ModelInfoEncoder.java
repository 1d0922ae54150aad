package unnamed;

public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder instance = new ModelInfoEncoder();

    static {
        nj1 nameDescriptor = DescriptorPool.builder("name");
        ProtoTag nameTag = new ProtoTag(7, 0);
        nameTag.tag = 1;
        nj1 versionDescriptor = MessageBuilderUtil.chainWithTag(nameTag, nameDescriptor, "version");
        ProtoTag versionTag = new ProtoTag(7, 0);
        versionTag.tag = 2;
        nj1 sourceDescriptor = MessageBuilderUtil.chainWithTag(versionTag, versionDescriptor, "source");
        ProtoTag sourceTag = new ProtoTag(7, 0);
        sourceTag.tag = 3;
        nj1 uriDescriptor = MessageBuilderUtil.chainWithTag(sourceTag, sourceDescriptor, "uri");
        ProtoTag uriTag = new ProtoTag(7, 0);
        uriTag.tag = 4;
        nj1 hashDescriptor = MessageBuilderUtil.chainWithTag(uriTag, uriDescriptor, "hash");
        ProtoTag hashTag = new ProtoTag(7, 0);
        hashTag.tag = 5;
        nj1 modelTypeDescriptor = MessageBuilderUtil.chainWithTag(hashTag, hashDescriptor, "modelType");
        ProtoTag modelTypeTag = new ProtoTag(7, 0);
        modelTypeTag.tag = 6;
        nj1 sizeDescriptor = MessageBuilderUtil.chainWithTag(modelTypeTag, modelTypeDescriptor, "size");
        ProtoTag sizeTag = new ProtoTag(7, 0);
        sizeTag.tag = 7;
        nj1 hasLabelMapDescriptor = MessageBuilderUtil.chainWithTag(sizeTag, sizeDescriptor, "hasLabelMap");
        ProtoTag hasLabelMapTag = new ProtoTag(7, 0);
        hasLabelMapTag.tag = 8;
        nj1 isManifestModelDescriptor = MessageBuilderUtil.chainWithTag(hasLabelMapTag, hasLabelMapDescriptor, "isManifestModel");
        ProtoTag isManifestModelTag = new ProtoTag(7, 0);
        isManifestModelTag.tag = 9;
        MessageBuilderUtil.finishWithTag(isManifestModelTag, isManifestModelDescriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EncoderChecks.verify(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
