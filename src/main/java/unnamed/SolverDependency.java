package unnamed;

/**
 * Something in the constraint solver's dependency graph that updates when what it depends on resolves
 * (a: update, told which dependency changed).
 */
public interface SolverDependency {
    void a(SolverDependency dependency);
}
