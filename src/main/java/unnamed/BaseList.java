package unnamed;

import java.util.AbstractList;

/** Read-only list whose elements sit in a backing array, from getStartOffset to getEndOffset. */
public abstract class BaseList extends AbstractList {
    public abstract Object[] backingArray();

    public abstract int getStartOffset();

    public abstract int getEndOffset();

    /** A view of fromIndex to toIndex, without copying; the whole range gives this list. */
    @Override
    public BaseList subList(int fromIndex, int toIndex) {
        RouteHandler.checkFromToIndex(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        return length == size() ? this : new SubListView(this, fromIndex, length);
    }
}
