/*
 * Passes its px1 value straight to the Tw1 constructor and adds nothing.
 */
package unnamed;

public final class PxWrapper extends Tw1 {
    public PxWrapper(px1 value) {
        super(value);
    }
}
