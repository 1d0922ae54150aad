package unnamed;

/** Consent state of the analytics: whether consent was granted (c) and then changed (d). */
public final class in1 {
    public final Xj1 a;
    public boolean granted;
    public boolean changed;

    public in1(Xj1 a) {
        this.a = a;
    }

    public boolean c() {
        return this.granted;
    }

    public boolean d() {
        return this.changed;
    }
}
