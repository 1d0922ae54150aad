/*
 * Abstract cloneable message type holding a shared, volatile static array of instances.
 */
package unnamed;

public abstract class ArrayCacheBase extends MessageBase implements Cloneable {
    public static volatile ArrayCacheBase[] instances;
}
