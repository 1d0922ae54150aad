/*
 * Runs a block while the observer record for its onChanged callback is the registry's current
 * record, then reports to that callback. observe first finds or adds the record under the
 * observers lock. It then swaps the registry's applying flag and current record, and temporarily
 * installs the target, its mapped result and a scope id on the record. Next it runs the block
 * through MutableStateFactory.observeWith and invokes the observer. Because saved values are put
 * back, nested observe calls see the outer record again afterward.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SnapshotObserverHandle {
    public final SnapshotRegistry registry;
    public final ObserverKind readKind;
    public final ObserverKind writeKind;
    public final ObserverKind applyKind;
    public final ObserverKind createKind;
    public final ObserverKind deleteKind;
    public final ObserverKind mergeKind;

    public SnapshotObserverHandle(final ObserverEnvironment environment) {
        this.registry = new SnapshotRegistry(environment);

        readKind = ObserverKind.READ;
        writeKind = ObserverKind.WRITE;
        applyKind = ObserverKind.APPLY;
        createKind = ObserverKind.CREATE;
        deleteKind = ObserverKind.DELETE;
        mergeKind = ObserverKind.MERGE;
    }

    public final void observe(final ObservedTarget target,
                              final OnChangedCallback onChanged, final ObserveBlock block) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(onChanged, "onChanged");

        ObserverRecord observerRecord;
        final SnapshotRegistry registry = this.registry;
        registry.getClass();
        synchronized (registry.observers) {
            final ObserverList observers = registry.observers;
            int size = observers.count;
            ObserverRecord element = null;

            // Look for an existing record registered for the same listener
            if(size > 0) {
                final Object[] array = observers.items;
                for(int index = 0; index < size; index++) {
                    // Records are matched by reference, so two distinct but equivalent callbacks
                    // get separate records, and a repeated callback reuses its record.
                    if (((ObserverRecord) array[index]).listener == onChanged) {
                        element = (ObserverRecord) array[index];
                        break;
                    }
                }
            }

            observerRecord = element;
            if(observerRecord == null) {
                // The Kotlin arity check runs before the callback is stored as a one-argument
                // function.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(onChanged, 1);
                final ObserverRecord newObserver = new ObserverRecord(onChanged);

                final ObserverList list2 = registry.observers;
                list2.add(newObserver);

                observerRecord = newObserver;
            }
        }

        final boolean wasApplying = registry.applying;
        final ObserverRecord currentOutside = registry.currentRecord;
        try {
            registry.applying = false;
            registry.currentRecord = observerRecord;
            final Object oldTarget = observerRecord.target;
            final ObservationResult oldState = observerRecord.result;
            final int oldScopeId = observerRecord.scope;

            observerRecord.target = target;
            observerRecord.result = (ObservationResult) observerRecord.mapper.map(target);

            // -1 marks a record with no scope yet, so the current snapshot's id is used. A scope
            // already set on a reused record is kept.
            if(observerRecord.scope == -1) {
                observerRecord.scope = SnapshotAccess.current().id();
            }

            final ObserverMarker startMarker = observerRecord.startMarker;
            final ObserverMarker endMarker = observerRecord.endMarker;

            final RegistryTask task = new RegistryTask(registry, 5, block);
            MutableStateFactory.observeWith(task, startMarker, endMarker);

            // The target is read again from the record after the block instead of reusing the
            // parameter, and it must be non-null at this point.
            Object newTarget = observerRecord.target;
            Intrinsics.checkNotNull(newTarget);
            ObserverRecord.invokeObserver(observerRecord, newTarget);

            // Restore the record's previous state
            observerRecord.target = oldTarget;
            observerRecord.result = oldState;
            observerRecord.scope = oldScopeId;
        }
        finally {
            registry.currentRecord = currentOutside;
            registry.applying = wasApplying;
        }
    }
}
