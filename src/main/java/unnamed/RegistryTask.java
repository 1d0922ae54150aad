package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs an observed block for a SnapshotRegistry (kind tells which observation made it). */
public final class RegistryTask implements Function0 {
    public final SnapshotRegistry registry;
    public final int kind;
    public final ObserveBlock block;

    public RegistryTask(SnapshotRegistry registry, int kind, ObserveBlock block) {
        this.registry = registry;
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object invoke() {
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
