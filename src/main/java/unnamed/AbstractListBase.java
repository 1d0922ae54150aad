package unnamed;

import java.util.AbstractList;

/** Base of the read-only list implementations (AbstractRandomList). */
public abstract class AbstractListBase extends AbstractList {
}
