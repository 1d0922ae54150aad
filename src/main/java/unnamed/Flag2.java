/*
 * Wraps a boolean in FlagBase, with shared TRUE and FALSE instances for reuse.
 */
package unnamed;

public final class Flag2 extends FlagBase {

    public static final Flag2 FALSE = new Flag2(false);
    public static final Flag2 TRUE = new Flag2(true);

    public Flag2(boolean flag) {
        super(flag);
    }

}
