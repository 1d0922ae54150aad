/*
 * Presents one key's values of a MapBasedMultimap as a List by passing each positional read and
 * write straight to delegate. AbstractList builds iteration, contains, addAll, clear and the rest
 * on these five methods, so all of them act on delegate too.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** The list of a multimap's values for one key: reads and writes go to the list it wraps. */
public class MultimapWrappedList extends AbstractList implements MultimapWrappedCollection {
    public final MapBasedMultimap owner;
    public final Object key;
    public final List delegate;
    public final MultimapWrappedCollection ancestor;

    public MultimapWrappedList(MapBasedMultimap owner, Object key, List delegate, MultimapWrappedCollection ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return this.delegate.get(index);
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public Object set(int index, Object element) {
        return this.delegate.set(index, element);
    }

    /**
     * Index range checks are left to delegate, which throws as its own List rules require.
     */
    @Override
    public void add(int index, Object element) {
        this.delegate.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return this.delegate.remove(index);
    }
}
