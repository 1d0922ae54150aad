package unnamed;

import java.lang.reflect.Type;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * A Kotlin type as reflection gives it, with the Java type it stands for computed on first use by
 * computeJavaType (null when it has none).
 */
public final class ReflectType {
    /** The lazily computed properties of this class. */
    public static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(ReflectType.class, "javaType", "getJavaType()Ljava/lang/reflect/Type;", 0))
    };

    public final KotlinType type;
    public final Function0 computeJavaType;
    private final Lazy javaType;

    public ReflectType(KotlinType type, Function0 computeJavaType) {
        this.type = type;
        this.computeJavaType = computeJavaType;
        this.javaType = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> computeJavaType == null ? null : computeJavaType.invoke());
    }

    public Type getJavaType() {
        return (Type) this.javaType.getValue();
    }

    @Override
    public String toString() {
        return String.valueOf(this.type);
    }
}
