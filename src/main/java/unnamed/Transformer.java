/*
 * Subclasses supply create and matches; onReset does nothing unless overridden.
 */
package unnamed;

public abstract class Transformer {
    public abstract Object create();

    public abstract boolean matches(Object obj);

    public void onReset(Object obj) {
    }
}
