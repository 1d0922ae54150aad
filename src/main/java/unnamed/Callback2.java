package unnamed;

/** Callback without arguments. */
public interface Callback2 {

  /** Runs the callback. */
  void run();
}
