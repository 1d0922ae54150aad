/*
 * Argument error whose message, built by SharedHelpers.concat, reports an unpaired surrogate using
 * two ints.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(SharedHelpers.concat("Unpaired surrogate at index ", i, "", i2));
    }
}
