package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A read-only reversed view of a list of names. */
public final class NameList extends AbstractList {
    public final List delegate;

    public NameList(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get(int index) {
        return this.delegate.get(this.delegate.size() - 1 - index);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }
}
