package unnamed;

/** Marks the component that injects SelectTypeOnboardProcessActivity. */
public interface SelectTypeOnboardProcessActivityInjector {
}
