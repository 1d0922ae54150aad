/*
 * Singleton that supplies schema info only for generated message classes: it asks the class's
 * default instance for it through dynamicMethod(3) and wraps any failure in a RuntimeException
 * naming the class.
 */
package unnamed;

public final class MessageInfoFactory implements ClassRegistry {
   public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

   @Override
   public final SchemaInfo getProvider(Class messageClass) {
      // Classes outside GeneratedMessageBase fail fast with IllegalArgumentException; hasProvider
      // applies the same test, so callers can check first.
      if(!GeneratedMessageBase.class.isAssignableFrom(messageClass)) {
         String name = messageClass.getName();
         // Both branches build the same text; for a class named a.B the message is Unsupported
         // message type: a.B.
         String message = name.length() != 0?"Unsupported message type: ".concat(name):new String("Unsupported message type: ");
         throw new IllegalArgumentException(message);
      } else {
         try {
            Class subclass = messageClass.asSubclass(GeneratedMessageBase.class);
            GeneratedMessageBase defaultInstance = GeneratedMessageBase.getDefaultInstance(subclass);
            SchemaInfo info = (SchemaInfo)defaultInstance.dynamicMethod(3);
            return info;
         } catch (Exception e) {
            String name = messageClass.getName();
            String message = name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for ");
            throw new RuntimeException(message, e);
         }
      }
   }

   @Override
   public final boolean hasProvider(Class messageClass) {
      return GeneratedMessageBase.class.isAssignableFrom(messageClass);
   }
}
