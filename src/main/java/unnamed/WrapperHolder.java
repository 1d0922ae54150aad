/*
 * Go1 subclass that keeps the Pp0 given to its constructor in the final field delegate, declared
 * as TY.
 */
package unnamed;

public final class WrapperHolder extends Go1 {
    public final TY delegate;

    public WrapperHolder(Pp0 delegate) {
        this.delegate = delegate;
    }
}
