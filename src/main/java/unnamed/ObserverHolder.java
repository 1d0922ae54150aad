/*
 * Abstract base that holds an AtomicReference a and two abstract callbacks taking a
 * LifecycleHostObserver.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ObserverHolder {
  public AtomicReference a;

  public abstract void a(LifecycleHostObserver observer);

  public abstract void b(LifecycleHostObserver observer);
}
