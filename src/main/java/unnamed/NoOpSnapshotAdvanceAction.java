package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The action of a global snapshot advance that only moves on (b): nothing to do with the old snapshot. */
public final class NoOpSnapshotAdvanceAction implements Function1 {
    public static final NoOpSnapshotAdvanceAction b = new NoOpSnapshotAdvanceAction();

    @Override
    public Object invoke(Object previousSnapshotId) {
        return Unit.INSTANCE;
    }
}
