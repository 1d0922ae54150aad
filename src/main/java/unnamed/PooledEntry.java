/*
 * Poolable record of a size and two PoolNode links. Instances are taken from one static pool
 * shared by all callers.
 */
package unnamed;

public final class PooledEntry {
    public static final ObjectPool pool = new ObjectPool(20, 1);
    public int size;
    public PoolNode first;
    public PoolNode second;

    public static PooledEntry obtain() {
        PooledEntry pooledEntry = (PooledEntry) pool.acquire();
        // An empty pool returns null, so a new instance is created instead.
        return pooledEntry == null ? new PooledEntry() : pooledEntry;
    }
}
