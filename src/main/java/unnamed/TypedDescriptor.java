/*
 * A subtype of Hh that also exposes a type, returned as a CachedEntity by getType.
 */
package unnamed;

public interface TypedDescriptor extends Hh {
    CachedEntity getType();
}
