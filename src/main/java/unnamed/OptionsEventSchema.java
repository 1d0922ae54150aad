/*
 * Singleton encoder whose static block builds a descriptor starting from "options", adding
 * "eventType" and then "errorCode", the three builder steps carrying themeId 1, 2 and 3. encode
 * requires a non-null value and treats the second argument as an EncoderContext.
 */
package unnamed;

public final class OptionsEventSchema implements ObjectEncoder {
    public static final OptionsEventSchema INSTANCE = new OptionsEventSchema();

    static {
        FieldDescriptor descriptorPoolOf = DescriptorPool.of("options");
        DialogBuilder dialogBuilder = new DialogBuilder(6, 0);
        dialogBuilder.themeId = 1;
        FieldDescriptor fieldDescriptorWithField = DescriptorBuilder2.addField(dialogBuilder, descriptorPoolOf, "eventType");
        DialogBuilder dialogBuilder2 = new DialogBuilder(6, 0);
        dialogBuilder2.themeId = 2;
        FieldDescriptor fieldDescriptorWithField2 = DescriptorBuilder2.addField(dialogBuilder2, fieldDescriptorWithField, "errorCode");
        DialogBuilder dialogBuilder3 = new DialogBuilder(6, 0);
        dialogBuilder3.themeId = 3;
        // The final build receives the descriptor that already carries both added fields.
        DescriptorBuilder2.build(dialogBuilder3, fieldDescriptorWithField2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Preconditions.checkNotNull(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
