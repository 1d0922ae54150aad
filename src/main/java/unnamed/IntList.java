/*
 * A random-access List whose withOffset method takes an int and returns another IntList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IntList extends List, RandomAccess {
	IntList withOffset(int i);
}
