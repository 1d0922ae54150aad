package unnamed;

import java.util.AbstractList;

/** Base of the repeated-field lists: modifiable turns false once the list is frozen. */
public abstract class ProtoListBase extends AbstractList implements IntList {
    public boolean modifiable = true;
}
