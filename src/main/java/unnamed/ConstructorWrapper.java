package unnamed;

import java.lang.reflect.Constructor;

/** A Java constructor seen through reflection: holds the Constructor it was made from. */
public final class ConstructorWrapper {
    public final Constructor member;

    public ConstructorWrapper(Constructor member) {
        this.member = member;
    }
}
