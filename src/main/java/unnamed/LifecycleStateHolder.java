package unnamed;

import java.util.ArrayList;

/** A lifecycle that keeps its current state and the observers that joined it. */
public class LifecycleStateHolder extends ObserverHolder {
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final ArrayList<LifecycleHostObserver> observers = new ArrayList<>();

    @Override
    public void a(LifecycleHostObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void b(LifecycleHostObserver observer) {
        observers.remove(observer);
    }
}
