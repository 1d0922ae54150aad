package unnamed;

/** Marks the component that injects LoginActivity. */
public interface LoginActivityInjector {
}
