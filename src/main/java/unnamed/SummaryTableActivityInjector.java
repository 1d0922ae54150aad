package unnamed;

/** Marks the component that injects SummaryTableActivity. */
public interface SummaryTableActivityInjector {
}
