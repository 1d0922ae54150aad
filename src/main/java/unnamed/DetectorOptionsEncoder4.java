/*
 * Singleton ObjectEncoder for detectorOptions. Its static block chains field descriptors:
 * eventType with themeId 1, errorCode with themeId 2, and a final unnamed property with themeId 3
 * passed to build.
 */
package unnamed;

public final class DetectorOptionsEncoder4 implements ObjectEncoder {
   public static final DetectorOptionsEncoder4 INSTANCE = new DetectorOptionsEncoder4();

   static {
      FieldDescriptor builder = DescriptorPool.of("detectorOptions");
      DialogBuilder property = new DialogBuilder(8, 0);
      property.themeId = 1;
      builder = DescriptorBuilder2.addField(property, builder, "eventType");
      property = new DialogBuilder(8, 0);
      property.themeId = 2;
      builder = DescriptorBuilder2.addField(property, builder, "errorCode");
      property = new DialogBuilder(8, 0);
      property.themeId = 3;
      DescriptorBuilder2.build(property, builder);
   }

   @Override
   public final void encode(Object value, Object context) {
      // The value must be non-null before the context is cast.
      Preconditions.checkNotNull(value);
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }
}
