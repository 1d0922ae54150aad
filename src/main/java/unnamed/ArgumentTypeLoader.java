package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Computes the Java type of one type argument: the index-th type argument of the owner's Java type, a
 * wildcard read as its bound (the lower one when it has one).
 */
public final class ArgumentTypeLoader extends Lambda implements Function0 {
    public final ReflectType owner;
    public final int index;
    public final Lazy parameterTypes;

    public ArgumentTypeLoader(ReflectType owner, int index, Lazy parameterTypes) {
        super(0);
        this.owner = owner;
        this.index = index;
        this.parameterTypes = parameterTypes;
    }

    @Override
    public Object invoke() {
        List arguments = (List) this.parameterTypes.getValue();
        if (this.index >= arguments.size()) {
            throw new IllegalStateException("No type argument " + this.index + " in the Java type of " + this.owner);
        }
        Type argument = (Type) arguments.get(this.index);
        if (argument instanceof WildcardType) {
            WildcardType wildcard = (WildcardType) argument;
            return wildcard.getLowerBounds().length > 0 ? wildcard.getLowerBounds()[0] : wildcard.getUpperBounds()[0];
        }
        return argument;
    }
}
