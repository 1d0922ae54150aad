package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The action of a global snapshot advance that only moves on (b): nothing to do with the old snapshot. */
public final class TB0 implements Function1 {
    public static final TB0 b = new TB0();

    @Override
    public Object invoke(Object previousSnapshotId) {
        return Unit.INSTANCE;
    }
}
