/*
 * Marks a ReadableSource as a Reader without adding any members.
 */
package unnamed;

public interface Reader extends ReadableSource {
}
