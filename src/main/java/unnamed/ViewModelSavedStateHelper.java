/*
 * Static helpers that tie a SavedStateController to a lifecycle and a StateRegistry.
 * attachSavedStateHandle takes a controller already stored on a view model under a fixed tag,
 * while createSavedStateViewModel builds a new one from the registry's restored state. Both attach
 * the controller and then call registerSavedStateRecreation. That method chooses, from the current
 * lifecycle state, between deferring the work to a LifecycleObserverAdapter and scheduling
 * recreation at once.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewModelSavedStateHelper {
    public static final void attachSavedStateHandle(TaggedViewModel viewModel, StateRegistry registry, ObserverHolder observerHolder) {
        Intrinsics.checkNotNull(registry, "registry");
        Intrinsics.checkNotNull(observerHolder, "lifecycle");
        SavedStateController controller = (SavedStateController) viewModel.getTag("androidx.lifecycle.savedstate.vm.tag");
        // Only a tagged controller that is not yet attached is handled, so a view model without
        // the tag, or a second call, does nothing.
        if (controller != null && !controller.attached) {
            controller.attachToLifecycle(observerHolder, registry);
            registerSavedStateRecreation(observerHolder, registry);
        }
    }

    public static final SavedStateController createSavedStateViewModel(StateRegistry registry, ObserverHolder observerHolder, String str, Bundle bundle) {
        // consumeRestoredState takes the bundle saved under this key, which goes to createHandle
        // together with the caller's bundle.
        Bundle restored = registry.consumeRestoredState(str);
        Class<? extends Object>[] clsArr = SavedStateValues.ACCEPTABLE_CLASSES;
        SavedStateValues values = SavedStateValues.createHandle(restored, bundle);
        SavedStateController controller = new SavedStateController(str, values);
        controller.attachToLifecycle(observerHolder, registry);
        registerSavedStateRecreation(observerHolder, registry);
        return controller;
    }

    public static void registerSavedStateRecreation(ObserverHolder observerHolder, final StateRegistry registry) {
        LifecycleState lifecycleState = ((LifecycleStateHolder) observerHolder).state;
        // Any state other than INITIALIZED that orders below STARTED passes a
        // LifecycleObserverAdapter to observerHolder.a. INITIALIZED, or STARTED and later,
        // schedules recreation now. The cast requires observerHolder to be a LifecycleStateHolder.
        if (lifecycleState != LifecycleState.INITIALIZED && lifecycleState.compareTo(LifecycleState.STARTED) < 0) {
            observerHolder.a(new LifecycleObserverAdapter(observerHolder, registry));
        } else {
            registry.scheduleRecreation();
        }
    }
}
