package unnamed;

/** A flexible type, ranging from lowerBound to upperBound (such as a platform type). */
public abstract class TypeBounds extends UnwrappedType {
    public final FilterDelegate lowerBound;
    public final FilterDelegate upperBound;

    protected TypeBounds(FilterDelegate lowerBound, FilterDelegate upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
