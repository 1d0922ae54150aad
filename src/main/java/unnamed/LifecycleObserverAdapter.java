/*
 * Turns lifecycle events into one of four behaviours, chosen by which constructor built the
 * adapter, and the meaning of target and delegate depends on that choice. Mode 0 calls the
 * per-event callback and then forwards the event to an optional observer. Mode 1 reacts only to
 * ON_START. Mode 2 runs the handlers that a reflection cache registered for the target's class.
 * Mode 3 binds a page holder once the manager's state is not saved.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

public final class LifecycleObserverAdapter implements StateObserver
{
	/**
	 * Fixed at construction: 0 for callbacks plus an observer, 1 for a holder plus a registry, 2
	 * for a reflectively inspected object, and 3 for a deferred binding.
	 */
	public final int switchId;
	public final Object delegate;
	public final Object target;

	public LifecycleObserverAdapter(LifecycleCallbacks defaultLifecycleObserver,
									StateObserver fullLifecycleObserver) {

		switchId=0;
		delegate=fullLifecycleObserver;
		target = defaultLifecycleObserver;
	}
	@Override
	public final void onStateChanged(LifecycleHost source, LifecycleEvent event) {
		switch(switchId) {
			case 0:
				LifecycleCallbacks callbacks = (LifecycleCallbacks) target;
				switch (event) {
					case ON_CREATE:
						callbacks.onCreate(source);
						break;
					case ON_START:
						callbacks.onStart(source);
						break;
					case ON_RESUME:
						callbacks.onResume(source);
						break;
					case ON_PAUSE:
						callbacks.onPause(source);
						break;
					case ON_STOP:
						callbacks.onStop(source);
						break;
					case ON_DESTROY:
						callbacks.onDestroy(source);
						break;
					case ON_ANY:
						// ON_ANY is only a key for registering handlers, so receiving it as a real
						// event is an error.
						throw new IllegalArgumentException("ON_ANY must not been send by anybody");
					default:
						break;
				}

				// The typed callback always runs before the forwarded observer, and a null
				// observer is allowed.
				StateObserver observer = (StateObserver) delegate;
				if (observer != null) {
					observer.onStateChanged(source, event);
				}
				break;
			case 1:
				if(event==LifecycleEvent.ON_START)  {
					((ObserverHolder)target).b(this);
					((StateRegistry)delegate).scheduleRecreation();
				}
				break;
			case 2:
				ReflectiveRegistry callbackInfo = (ReflectiveRegistry) delegate;
				HashMap eventToHandlers = callbackInfo.handlers;
				List handlers = (List) eventToHandlers.get(event);
				ReflectiveRegistry.invokeCallbacks(handlers, source, event, target);
				// Handlers registered under ON_ANY run after the handlers for the specific event,
				// and each one receives the real event.
				handlers = (List) eventToHandlers.get(LifecycleEvent.ON_ANY);
				ReflectiveRegistry.invokeCallbacks(handlers, source, event, target);
				break;
			case 3:
				DeferredBinding taskScheduler = (DeferredBinding) delegate;
				// While the manager's state is saved, nothing happens, so a later event can try
				// again.
				if(!(taskScheduler.manager.isStateSaved())){
				source.getLifecycle().b(this);
				FragmentPageHolder holder=(FragmentPageHolder)target;
				FrameLayout bindingView = (FrameLayout) holder.frame;
				WeakHashMap viewTransitionNames = ViewCompatState.animatorMap;
				// Binding happens only when the frame is attached to a window.
				if (ViewCompat.isAttachedToWindow(bindingView)) {
					taskScheduler.bind(holder);
				}}
				break;

		}
	}
	public LifecycleObserverAdapter(DeferredBinding taskScheduler, FragmentPageHolder model) {
		this.switchId=3;
		this.delegate=taskScheduler;
		this.target=model;
	}
	public LifecycleObserverAdapter(ObserverHolder contentHolder, StateRegistry stringListener) {
		this.switchId=1;
		this.target=contentHolder;
		this.delegate=stringListener;
	}

	public LifecycleObserverAdapter(Object object) {
		this.switchId=2;
		this.target=object;
		// The handler info is looked up once, for the target's runtime class, and then kept.
		this.delegate=ReflectionCache.INSTANCE.getInfo(this.target.getClass());
	}
}
