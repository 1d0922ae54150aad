/*
 * Marker interface joining ObjectWriter and ValueWriter into one type, without members.
 */
package unnamed;

public interface ItemEncoder extends ObjectWriter, ValueWriter {
}
