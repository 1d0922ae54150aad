/*
 * Places a guide widget along one axis through the run's node h. d() links h to node h or node i
 * of widget T's run for that axis, which u0 chooses, with offset r0, offset minus s0, or with flag
 * b set when neither is given. It also makes h depend on the widget's own nodes on that axis. a()
 * then sets h from the linked node's value scaled by q0, but only when h.c is set and h.j is not.
 * e() copies h's final value into the widget's Y or Z.
 */
package unnamed;

public final class ChainConstraint extends LayoutRun {
    @Override
    public final void a(final SolverDependency dependency) {
        if (!this.h.c) {
            return;
        }
        if (this.h.j) {
            return;
        }
        // The first entry of l is the T node that d() linked. Adding 0.5 before the cast rounds
        // half up: 301 with q0 0.5 gives (int)151.0 = 151.
        final ResolutionNode reference = (ResolutionNode)this.h.l.get(0);
        final GuideWidget guide = (GuideWidget)this.b;
        this.h.d((int)(reference.g * guide.q0 + 0.5f));
    }

    @Override
    public final void d() {
        final GuideWidget guide = (GuideWidget)this.b;
        final int r0 = guide.r0;
        final int s0 = guide.s0;
        final int u0 = guide.u0;
        // A u0 of 1 selects T's d run and this widget's d run; any other value selects the e runs.
        if (u0 == 1) {
            if (r0 != -1) {
                this.h.l.add(this.b.T.d.h);
                this.b.T.d.h.k.add(this.h);
                this.h.f = r0;
            }
            else if (s0 != -1) {
                this.h.l.add(this.b.T.d.i);
                this.b.T.d.i.k.add(this.h);
                // s0 is stored negated, so the offset is taken relative to node i rather than node
                // h.
                this.h.f = -s0;
            }
            else {
                // With neither r0 nor s0 given, h is linked to node i with no offset and b is set.
                this.h.b = true;
                this.h.l.add(this.b.T.d.i);
                this.b.T.d.i.k.add(this.h);
            }
            this.addDependency(this.b.d.h);
            this.addDependency(this.b.d.i);
        }
        else {
            if (r0 != -1) {
                this.h.l.add(this.b.T.e.h);
                this.b.T.e.h.k.add(this.h);
                this.h.f = r0;
            }
            else if (s0 != -1) {
                this.h.l.add(this.b.T.e.i);
                this.b.T.e.i.k.add(this.h);
                this.h.f = -s0;
            }
            else {
                this.h.b = true;
                this.h.l.add(this.b.T.e.i);
                this.b.T.e.i.k.add(this.h);
            }
            this.addDependency(this.b.e.h);
            this.addDependency(this.b.e.i);
        }
    }

    @Override
    public final void e() {
        final int u0 = ((GuideWidget)this.b).u0;
        if (u0 == 1) {
            this.b.Y = this.h.g;
        }
        else {
            this.b.Z = this.h.g;
        }
    }

    @Override
    public final void f() {
        this.h.c();
    }

    @Override
    public final boolean k() {
        return false;
    }

    /**
     * Links both ways: node goes into h's k list and h into node's l list, the same pairing d()
     * uses for T's nodes.
     */
    public final void addDependency(final ResolutionNode node) {
        this.h.k.add(node);
        node.l.add(this.h);
    }

    public ChainConstraint(LayoutWidget widget) {
        super(widget);
    }
}
