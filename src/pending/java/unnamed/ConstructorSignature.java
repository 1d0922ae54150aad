package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorSignature extends NamedItem {
   public final Constructor constructor;

   public ConstructorSignature(Constructor constructor) {
      Intrinsics.checkNotNullParameter(constructor, "constructor");
      super();
      this.constructor = constructor;
   }

   @Override
   public final String getName() {
      Class[] parameterTypes = constructor.getParameterTypes();
      Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
      // Builds a JVM-style constructor descriptor: "<init>(", then each parameter's descriptor
      // with no separator, then ")V".
      return ArraysUtil.joinToString(parameterTypes, "", "<init>(", ")V", DescriptorLambdas.CLASS_DESCRIPTOR, 24);
   }
}
