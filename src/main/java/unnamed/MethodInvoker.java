/*
 * Calls a reflected method in one of three argument layouts chosen by kind. kind also picks the
 * flag and the number passed to ReflectionCaller.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class MethodInvoker extends ReflectionCaller {
    public final int kind;

    public MethodInvoker(int kind, Method method) {
        super(method, kind == 1, kind == 1 ? 4 : 6);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Kind 0 takes args[0] as the receiver, so args [r, a, b] call the method with [a, b] on
        // r. Kind 1 checks args[0] with checkReceiver, drops it and calls with no receiver. Any
        // other kind passes all args with no receiver. When args has a single element, the call
        // gets an empty argument array.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(args, "args");
                ArgumentChecker.checkArguments(this, args);
                Object receiver = args[0];
                return callMethod(args.length <= 1 ? new Object[0] : Arrays.copyOfRange(args, 1, args.length), receiver);
            case 1:
                Intrinsics.checkNotNullParameter(args, "args");
                ArgumentChecker.checkArguments(this, args);
                checkReceiver(ArraysKt.first(args));
                return callMethod(args.length <= 1 ? new Object[0] : Arrays.copyOfRange(args, 1, args.length), null);
            default:
                Intrinsics.checkNotNullParameter(args, "args");
                ArgumentChecker.checkArguments(this, args);
                return callMethod(args, null);
        }
    }
}
