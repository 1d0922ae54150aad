/*
 * Describes a reflected constructor by its name. The name is built as a JVM-style descriptor from
 * the constructor's parameter types.
 */
package unnamed;

import java.lang.reflect.Constructor;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConstructorSignature extends NamedItem {
   public final Constructor constructor;

   public ConstructorSignature(Constructor constructor) {
      super();
      Intrinsics.checkNotNullParameter(constructor, "constructor");
      this.constructor = constructor;
   }

   @Override
   public final String getName() {
      Class[] parameterTypes = constructor.getParameterTypes();
      Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
      // Each parameter type is mapped by DescriptorLambdas.CLASS_DESCRIPTOR and joined with no
      // separator between "<init>(" and ")V". A limit of -1 means no truncation, so the "..."
      // marker never appears.
      return ArraysKt.joinToString(parameterTypes, "", "<init>(", ")V", -1, "...", DescriptorLambdas.CLASS_DESCRIPTOR);
   }
}
