/*
 * Declares one no-argument operation, cancel, that implementers provide with no result.
 */
package unnamed;

public interface Cancellable {
    void cancel();
}
