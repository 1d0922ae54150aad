package unnamed;

/** A loaded resource that can be read and then released. */
public interface ResourceHandle {
    Object get();

    void recycle();
}
