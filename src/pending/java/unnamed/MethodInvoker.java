package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends ReflectionCaller {
    public final int kind;

    public MethodInvoker(int kind, Method method) {
        super(method, kind == 1, kind == 1 ? 4 : 6);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object[] args) throws IllegalAccessException, InvocationTargetException {
        switch (this.kind) {
            case 0:
                Intrinsics.g(args, "args");
                ArgumentChecker.checkArguments(this, args);
                Object receiver = args[0];
                return callMethod(args.length <= 1 ? new Object[0] : ArraysUtil.copyRange(1, args.length, args), receiver);
            case 1:
                Intrinsics.g(args, "args");
                ArgumentChecker.checkArguments(this, args);
                checkReceiver(ArraysUtil.first(args));
                return callMethod(args.length <= 1 ? new Object[0] : ArraysUtil.copyRange(1, args.length, args), null);
            default:
                Intrinsics.g(args, "args");
                ArgumentChecker.checkArguments(this, args);
                return callMethod(args, null);
        }
    }
}
