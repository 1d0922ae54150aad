/*
 * Named entry with an index, passing both straight to NamedEntry.
 */
package unnamed;

public final class EnumEntry
extends NamedEntry {
    public EnumEntry(String name, int index) {
        super(name, index);
    }
}
