/*
 * Holds one immutable boolean; the second constructor does not keep its int.
 */
package unnamed;

public final class Flag {
    public final boolean enabled;

    public Flag(boolean z) {
        this.enabled = z;
    }

    public Flag(boolean z, int i) {
        this.enabled = z;
    }
}
