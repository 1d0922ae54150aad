package unnamed;

/** Told of each element a closed channel could not deliver, with the cause. */
public interface ElementErrorCallback {
    void onElementError(Object element, Throwable cause);
}
