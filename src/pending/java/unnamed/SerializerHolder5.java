package unnamed;

public final class SerializerHolder5 {
   /**
    * Reads BidiCodeType.serializerDelegate on every call; nothing is cached here.
    */
   public final Serializer serializer() {
      return (Serializer) BidiCodeType.serializerDelegate.getValue();
   }
}
