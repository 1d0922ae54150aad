package unnamed;

/** Base type of coroutine-context elements (ContextElement); callers use no members of it. */
public interface Ar {
}
