package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A position (an anchor of a widget run) in the constraint solver's dependency graph. Fields as the solver names
 * them: c ready to solve, j resolved, g resolved value, f margin from the target, b delegates to its widget run,
 * l targets it depends on, k dependencies to tell once resolved, run the run it belongs to.
 */
public class ResolutionNode implements SolverDependency {
    public final LayoutRun run;
    public boolean b;
    public boolean c;
    public int f;
    public int g;
    public boolean j;
    public final List<ResolutionNode> l = new ArrayList<>();
    public final List<SolverDependency> k = new ArrayList<>();

    public ResolutionNode(LayoutRun run) {
        this.run = run;
    }

    /** Resolves this node at value (once) and updates everything that depends on it. */
    public void d(int value) {
        if (this.j) {
            return;
        }
        this.j = true;
        this.g = value;
        for (SolverDependency dependency : this.k) {
            dependency.a(dependency);
        }
    }

    /** Called when a target resolved: once all are, this node is ready; a single target resolves it at target + margin. */
    @Override
    public void a(SolverDependency dependency) {
        for (ResolutionNode target : this.l) {
            if (!target.j) {
                return;
            }
        }
        this.c = true;
        if (this.b) {
            this.run.a(this);
            return;
        }
        if (!this.j && this.l.size() == 1) {
            d(this.l.get(0).g + this.f);
        }
        this.run.a(this);
    }

    /** Drops all links and the resolved state. */
    public void c() {
        this.l.clear();
        this.k.clear();
        this.j = false;
        this.g = 0;
        this.c = false;
        this.b = false;
    }
}
