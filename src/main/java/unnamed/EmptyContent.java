/*
 * BaseContent subclass with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class EmptyContent extends BaseContent {
    public static final EmptyContent INSTANCE = new EmptyContent();
}
