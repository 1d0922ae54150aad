/*
 * Holds one shared FieldInfo built from default message instances, an empty list and a
 * MESSAGE-typed field descriptor.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ProtoDefaults {
   public static final FieldInfo defaultInstance = new FieldInfo(
      ProtoDefaultMessage.defaultInstance(), (List)Collections.emptyList(), ProtoMessage2.getDefaultInstanceAlt(), 
      new FieldDescriptorInfo(WireFieldType.MESSAGE)
   );
}
