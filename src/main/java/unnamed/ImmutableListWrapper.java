package unnamed;

import java.util.List;

/** Wraps a list that is not changed after it is made. */
public final class ImmutableListWrapper {
    public final List items;

    public ImmutableListWrapper(List items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImmutableListWrapper && this.items.equals(((ImmutableListWrapper) other).items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return this.items.toString();
    }
}
