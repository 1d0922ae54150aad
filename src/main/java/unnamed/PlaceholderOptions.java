/*
 * Declares no members, so it behaves exactly as BaseOptions does.
 */
package unnamed;

public final class PlaceholderOptions extends BaseOptions {}
