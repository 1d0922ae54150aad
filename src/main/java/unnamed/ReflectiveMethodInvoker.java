/*
 * Calls one reflected Method on a target object fixed at construction, after ArgumentChecker has
 * seen the arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ReflectiveMethodInvoker extends MethodInvokerBase implements InvocableMethod {
   public final Object target;

   public ReflectiveMethodInvoker(Method method, Object target) {
      super(method, EmptyList.INSTANCE);
      this.target = target;
   }

   @Override
   public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
      Intrinsics.checkNotNullParameter(args, "args");
      ArgumentChecker.checkArguments(this, args);
      // The copy hands Method.invoke an array separate from the caller's own.
      Object[] copy = Arrays.copyOf(args, args.length);
      // A null target suits static methods; an exception thrown by the method itself arrives
      // wrapped in InvocationTargetException.
      return this.method.invoke(this.target, copy);
   }
}
