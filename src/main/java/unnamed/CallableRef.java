package unnamed;

import java.lang.reflect.Executable;

/** A function or constructor, with the JVM method or constructor it compiles to. */
public interface CallableRef {
    Executable getMember();
}
