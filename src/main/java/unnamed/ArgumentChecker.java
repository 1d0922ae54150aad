/*
 * Both overloads apply the same count check to their two caller types, failing before any
 * reflective invoke.
 */
package unnamed;

/** Checks that a reflective call gets as many arguments as its caller takes. */
public final class ArgumentChecker {
    private ArgumentChecker() {
    }

    public static void checkArguments(ExecutableMember caller, Object[] args) {
        int arity = caller.parameterTypes.size();
        // For example, a two-parameter caller given three arguments fails with both counts in the
        // message.
        if (arity != args.length) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length + " were provided.");
        }
    }

    public static void checkArguments(MethodInvokerBase caller, Object[] args) {
        int arity = caller.parameterTypes.size();
        if (arity != args.length) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length + " were provided.");
        }
    }
}
