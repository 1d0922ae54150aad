/*
 * Provides a singleton object encoder. Its static initializer chains two field descriptors, "type"
 * with themeId 1 followed by "dims" with themeId 2, and passes the last pair to
 * DescriptorBuilder2.build.
 */
package unnamed;

public final class DimsDescriptorEncoder implements ObjectEncoder
{
    public static final DimsDescriptorEncoder INSTANCE = new DimsDescriptorEncoder();

    static {
        final FieldDescriptor typeField = DescriptorPool.of("type");
        final DialogBuilder typeProperty = new DialogBuilder(8, 0);
        typeProperty.themeId = 1;
        final FieldDescriptor dimsField = DescriptorBuilder2.addField(typeProperty, typeField, "dims");
        final DialogBuilder dimsProperty = new DialogBuilder(8, 0);
        dimsProperty.themeId = 2;
        DescriptorBuilder2.build(dimsProperty, dimsField);
    }
    
    @Override
    public final void encode(final Object o, final Object o2) {
        Preconditions.checkNotNull(o);
        final EncoderContext context = (EncoderContext) o2;
        throw null;
    }
}
