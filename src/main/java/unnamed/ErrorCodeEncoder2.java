/*
 * Registers a field descriptor named "errorCode" once, when the class loads, through a
 * DialogBuilder; INSTANCE is the shared encoder, and encode first checks that its first argument
 * is not null.
 */
package unnamed;

public final class ErrorCodeEncoder2 implements ObjectEncoder {

    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    static {
        final FieldDescriptor descriptor = DescriptorPool.of("errorCode");
        final DialogBuilder builder2 = new DialogBuilder(6, 0);
        builder2.themeId = 1;
        DescriptorBuilder2.addField(builder2, descriptor);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);

        throw null;
    }

}
