package unnamed;

/** Marks the component that injects InitActivity. */
public interface InitActivityInjector {
}
