package unnamed;

/** An item kept in a pool: its payload and tag are cleared when it goes back. */
public class PoolItem {
    public Object data;
    public Object tag;
}
