package unnamed;

import java.lang.reflect.Method;

/** A Java method seen through reflection: holds the Method it was made from. */
public final class ReflectedMethod {
    public final Method member;

    public ReflectedMethod(Method member) {
        this.member = member;
    }
}
