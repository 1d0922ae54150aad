package unnamed;

import java.lang.reflect.Type;

/** A reflected Java type, wrapping the JVM type it stands for. */
public abstract class TypeBase {
    public abstract Type getType();
}
