/*
 * Exposes two distinct shared tag instances, told apart only by identity.
 */
package unnamed;

public final class DefaultTag extends TagBase {
    public static final DefaultTag primary = new DefaultTag();
    public static final DefaultTag secondary = new DefaultTag();
}
