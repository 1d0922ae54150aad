/*
 * Joins AbstractListBase with RandomAccess and IndexedCollection as an abstract base with no
 * members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends AbstractListBase implements RandomAccess, IndexedCollection {
}
