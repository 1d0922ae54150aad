/*
 * Wraps a reflective constructor and calls it with a checked argument array, in a mode chosen by
 * kind. Kind 1 exposes every generic parameter type and reports the enclosing class as the
 * instance class of a non-static inner class. Any other kind hides the last parameter type and
 * reports no instance class. On invoke, kind 0 appends a trailing null, so its caller passes one
 * argument fewer than the constructor declares, while other kinds pass the arguments as given.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

/** Invokes constructors. */
public final class ConstructorInvoker extends ExecutableMember {
    /**
     * Mode selector read by the static helpers during construction and again by invoke on every
     * call.
     */
    public final int kind;

    public ConstructorInvoker(Constructor constructor, int kind) {
        super(constructor, declaringClassOf(constructor), outerInstanceClassOf(constructor, kind),
                parameterTypesOf(constructor, kind));
        this.kind = kind;
    }

    private static Class declaringClassOf(Constructor constructor) {
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        Class declaringClass = constructor.getDeclaringClass();
        Intrinsics.checkNotNullExpressionValue(declaringClass, "getDeclaringClass(...)");
        return declaringClass;
    }

    // Only kind 1 takes the enclosing class of a non-static inner class as instance class.
    private static Class outerInstanceClassOf(Constructor constructor, int kind) {
        if (kind != 1) {
            return null;
        }
        Class declaringClass = constructor.getDeclaringClass();
        Class enclosingClass = declaringClass.getDeclaringClass();
        // A top-level class has no declaring class, and a static nested class needs no outer
        // instance, so both give null.
        return enclosingClass != null && !Modifier.isStatic(declaringClass.getModifiers()) ? enclosingClass : null;
    }

    // Other kinds drop the last parameter type.
    private static Type[] parameterTypesOf(Constructor constructor, int kind) {
        Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        Intrinsics.checkNotNullExpressionValue(genericParameterTypes, "getGenericParameterTypes(...)");
        if (kind == 1) {
            return genericParameterTypes;
        }
        // Example: a constructor taking (String, int, Object) yields [String, int]; a constructor
        // with zero or one parameter yields an empty array.
        return (Type[]) (genericParameterTypes.length <= 1 ? new Type[0]
                : Arrays.copyOfRange(genericParameterTypes, 0, genericParameterTypes.length - 1));
    }

    @Override
    public final Object invoke(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        int kind = this.kind;
        Member member = this.member;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(args, "args");
                    // Arguments are checked against the reduced parameter list before the extra
                    // null is added.
                    ArgumentChecker.checkArguments(this, args);
                    Constructor constructor = (Constructor) member;
                    // Appends a trailing null argument.
                    SpreadBuilder spreadBuilder = new SpreadBuilder(2);
                    spreadBuilder.addSpread(args);
                    spreadBuilder.add(null);
                    return constructor.newInstance(spreadBuilder.toArray(new Object[spreadBuilder.size()]));
                }
            default:
                Intrinsics.checkNotNullParameter(args, "args");
                ArgumentChecker.checkArguments(this, args);
                // newInstance gets a copy, so the caller's array is not the one passed on.
                return ((Constructor) member).newInstance(Arrays.copyOf(args, args.length));
        }
    }
}
