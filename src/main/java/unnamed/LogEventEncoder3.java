/*
 * Singleton encoder that writes a LogEventRecord's source and its dropped-event data into an
 * EncoderContext. The two field descriptors are built once in the static block, with themeId 1 and
 * 2, and reused on every encode call.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder3 implements ObjectEncoder {
   public static final LogEventEncoder3 INSTANCE = new LogEventEncoder3();
   /**
    * Both descriptors are final and ready before INSTANCE can be used, so encode never sees them
    * null.
    */
   public static final FieldDescriptor logSourceDescriptor;
   public static final FieldDescriptor logEventDroppedDescriptor;

   static {
      FieldDescriptor logSourceBuilder = DescriptorPool.of("logSource");
      DialogBuilder logSourceTag = DialogBuilder.createDefault();
      logSourceTag.themeId = 1;
      // The property descriptor is attached before build, so the built descriptor includes it.
      logSourceBuilder.addProperty(logSourceTag.buildDescriptor());
      logSourceDescriptor = logSourceBuilder.build();
      FieldDescriptor logEventDroppedBuilder = DescriptorPool.of("logEventDropped");
      DialogBuilder logEventDroppedTag = DialogBuilder.createDefault();
      logEventDroppedTag.themeId = 2;
      logEventDroppedBuilder.addProperty(logEventDroppedTag.buildDescriptor());
      logEventDroppedDescriptor = logEventDroppedBuilder.build();
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // value must be a LogEventRecord and context an EncoderContext. Any other type fails
      // with ClassCastException.
      LogEventRecord record = (LogEventRecord)value;
      EncoderContext encoderContext = (EncoderContext)context;
      String logSource = record.logSource;
      // The source is written before the dropped-event data, which follows the order of themeId 1
      // and 2.
      encoderContext.add(logSourceDescriptor, logSource);
      encoderContext.add(logEventDroppedDescriptor, record.logEventDropped);
   }
}
