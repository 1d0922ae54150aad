/*
 * Builds the JVM name and method descriptor of a function or constructor from its reflected
 * member. mapSignature runs each parameter type through descriptorOf, then appends V and the name
 * <init> for a constructor, or the method's return descriptor and name otherwise; render joins
 * name and descriptor.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

/** The JVM signature of a function or constructor: its JVM name and method descriptor. */
public final class SignatureMapper {
    public final String name;
    public final String descriptor;

    public SignatureMapper(String name, String descriptor) {
        this.name = name;
        this.descriptor = descriptor;
    }

    public static SignatureMapper mapSignature(CallableRef callable) {
        Executable member = callable.getMember();
        StringBuilder descriptor = new StringBuilder("(");
        for (Class parameter : member.getParameterTypes()) {
            descriptor.append(descriptorOf(parameter));
        }
        descriptor.append(')');
        // A constructor's descriptor ends in V and its JVM name is <init>; any other member is
        // treated as a Method.
        if (member instanceof Constructor) {
            descriptor.append('V');
            return new SignatureMapper("<init>", descriptor.toString());
        }
        descriptor.append(descriptorOf(((Method) member).getReturnType()));
        return new SignatureMapper(member.getName(), descriptor.toString());
    }

    /** The JVM descriptor of a class (I, [Ljava/lang/String;, ...). */
    public static String descriptorOf(Class type) {
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        if (type.isPrimitive()) {
            if (type == void.class) return "V";
            if (type == boolean.class) return "Z";
            if (type == byte.class) return "B";
            if (type == char.class) return "C";
            if (type == short.class) return "S";
            if (type == int.class) return "I";
            if (type == long.class) return "J";
            if (type == float.class) return "F";
            // Once the other primitives are ruled out, only double is left.
            return "D";
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }

    /** name + descriptor, as in foo(ILjava/lang/String;)V. */
    public String render() {
        return this.name + this.descriptor;
    }

    @Override
    public String toString() {
        return render();
    }
}
