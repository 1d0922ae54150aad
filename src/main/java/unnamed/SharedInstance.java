/*
 * Holds one SharedInstance, created once when the class initializes.
 */
package unnamed;

public final class SharedInstance extends SharedBase {
    public static final SharedInstance INSTANCE;

    static {
        INSTANCE = new SharedInstance();
    }
}
