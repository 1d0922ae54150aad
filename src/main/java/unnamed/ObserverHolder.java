package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ObserverHolder {
  public AtomicReference a;

  /**
   * Subclasses define both a and b for the same observer type.
   */
  public abstract void a(Y20 observer);

  public abstract void b(Y20 observer);
}
