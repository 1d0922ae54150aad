package unnamed;

public final class DimsDescriptorEncoder implements RecordEncoder
{
    public static final DimsDescriptorEncoder INSTANCE = new DimsDescriptorEncoder();

    static {
        final FieldSpec typeField = FieldSpecs.start("type");
        final DialogBuilder typeProperty = new DialogBuilder(8, 0);
        typeProperty.tag = 1;
        final FieldSpec dimsField = DescriptorBuilder2.addField(typeProperty, typeField, "dims");
        final DialogBuilder dimsProperty = new DialogBuilder(8, 0);
        dimsProperty.tag = 2;
        DescriptorBuilder2.endFields(dimsProperty, dimsField);
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        EncoderChecks.check(o);
        final EncodingContext context = (EncodingContext) o2;
        throw null;
    }
}
