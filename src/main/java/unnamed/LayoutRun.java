package unnamed;

/**
 * The constraint solver's work on one widget along one axis: b is the widget and h the start node. a updates the run
 * when a dependency resolved, i the end node, d links its nodes, e applies the result to the widget, f clears it, k says whether
 * its dimension depends on its content.
 */
public abstract class LayoutRun implements SolverDependency {
    public final LayoutWidget b;
    public final ResolutionNode h;
    public final ResolutionNode i;

    public LayoutRun(LayoutWidget widget) {
        this.b = widget;
        this.h = new ResolutionNode(this);
        this.i = new ResolutionNode(this);
    }

    @Override
    public abstract void a(SolverDependency dependency);

    public abstract void d();

    public abstract void e();

    public abstract void f();

    public abstract boolean k();
}
