package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A folded lambda over a reflected type; kind 0 gives the type arguments of its Java type (none when that
 * is not a parameterized type).
 */
public final class ReflectTypeLambda extends Lambda implements Function0 {
    public final ReflectType type;
    public final int kind;

    public ReflectTypeLambda(ReflectType type, int kind) {
        super(0);
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Type javaType = this.type.getJavaType();
        if (javaType instanceof ParameterizedType) {
            return Arrays.asList(((ParameterizedType) javaType).getActualTypeArguments());
        }
        return Collections.emptyList();
    }
}
