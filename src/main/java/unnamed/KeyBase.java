package unnamed;

/** Base of the key constants such as EnumLikeKey: each instance is a distinct key. */
public abstract class KeyBase {
}
