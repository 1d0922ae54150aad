/*
 * Gives access to the serializer held by BidiCodeType's delegate, cast to KSerializer on each
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {
   public final KSerializer serializer() {
      return (KSerializer) BidiCodeType.serializerDelegate.getValue();
   }
}
