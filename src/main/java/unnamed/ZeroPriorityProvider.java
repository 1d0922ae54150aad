/*
 * A shared singleton whose getPriority always returns 0.
 */
package unnamed;

public final class ZeroPriorityProvider extends PriorityBase {
    public static final ZeroPriorityProvider INSTANCE = new ZeroPriorityProvider();

    @Override
    public final int getPriority() {
        return 0;
    }
}
