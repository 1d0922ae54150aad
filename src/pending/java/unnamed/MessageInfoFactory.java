package unnamed;

public final class MessageInfoFactory implements SchemaFactory {
   public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

   @Override
   public final MessageInfo createMessageInfo(Class messageClass) {
      // Only subclasses of GeneratedMessageLite are supported; any other class fails at once.
      if(!GeneratedMessageLite.class.isAssignableFrom(messageClass)) {
         String name = messageClass.getName();
         String message = name.length() != 0?"Unsupported message type: ".concat(name):new String("Unsupported message type: ");
         throw new IllegalArgumentException(message);
      } else {
         // The default instance supplies the MessageInfo. Any failure in lookup or cast is
         // rethrown with the class name and the original cause.
         try {
            Class subclass = messageClass.asSubclass(GeneratedMessageLite.class);
            GeneratedMessageLite defaultInstance = GeneratedMessageLite.getDefaultInstance(subclass);
            MessageInfo info = (MessageInfo)defaultInstance.dynamicMethod(3);
            return info;
         } catch (Exception e) {
            String name = messageClass.getName();
            String message = name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for ");
            throw new RuntimeException(message, e);
         }
      }
   }

   @Override
   public final boolean isMessageType(Class messageClass) {
      return GeneratedMessageLite.class.isAssignableFrom(messageClass);
   }
}
