package unnamed;

import java.io.IOException;

public final class LogEventEncoder3 implements ObjectEncoder {
   public static final LogEventEncoder3 INSTANCE = new LogEventEncoder3();
   public static final DescriptorPool logSourceDescriptor;
   public static final DescriptorPool logEventDroppedDescriptor;

   static {
      // logSource gets themeId 1 and logEventDropped gets 2; encode writes them in that same
      // order.
      MessageBuilderUtil logSourceBuilder = DescriptorPool.of("logSource");
      DialogBuilder logSourceTag = DialogBuilder.newBuilder();
      logSourceTag.themeId = 1;
      logSourceBuilder.withProperty(logSourceTag.buildPa());
      logSourceDescriptor = logSourceBuilder.build();
      MessageBuilderUtil logEventDroppedBuilder = DescriptorPool.of("logEventDropped");
      DialogBuilder logEventDroppedTag = DialogBuilder.newBuilder();
      logEventDroppedTag.themeId = 2;
      logEventDroppedBuilder.withProperty(logEventDroppedTag.buildPa());
      logEventDroppedDescriptor = logEventDroppedBuilder.build();
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // value must be a LogEventRecord and context an ObjectEncoderContext. Any other type fails
      // with ClassCastException.
      LogEventRecord record = (LogEventRecord)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      String logSource = record.logSource;
      encoderContext.add(logSourceDescriptor, logSource);
      encoderContext.add(logEventDroppedDescriptor, record.logEventDropped);
   }
}
