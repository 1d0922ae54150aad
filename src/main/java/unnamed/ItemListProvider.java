/*
 * Adds to ListSource one accessor that returns its items as an ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemListProvider extends ListSource {
    ArrayList items();
}
