package unnamed;

/** Marks the component that injects WorkingActivity. */
public interface WorkingActivityInjector {
}
