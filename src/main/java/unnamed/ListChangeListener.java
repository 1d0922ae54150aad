/*
 * Listener contract: it receives two lists through dispatchUpdates and reports a name.
 */
package unnamed;

import java.util.List;

public interface ListChangeListener {
    void dispatchUpdates(List list1, List list2);

    String getName();
}
