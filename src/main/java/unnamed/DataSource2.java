/*
 * Read-only source reporting whether more remain, the current element and its items.
 */
package unnamed;

import java.util.List;

public interface DataSource2 {

    boolean hasMore();

    SourceElement getCurrent();

    List getItems();
}
