/*
 * Abstract subtype of zN that defines one constant, NONE, equal to 0.
 */
package unnamed;

public abstract class FlagsBase extends zN{

    public static final int NONE;

    static {
        NONE = 0;
    }

}
