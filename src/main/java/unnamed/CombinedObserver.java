package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Two state observers called as one: first, then second. kind tells which observers they are (1 read observers).
 */
public final class CombinedObserver extends Lambda implements Function1 {
    public final Function1 first;
    public final Function1 second;
    public final int kind;

    public CombinedObserver(Function1 first, Function1 second, int kind) {
        super(1);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        this.first.invoke(state);
        this.second.invoke(state);
        return Unit.INSTANCE;
    }
}
