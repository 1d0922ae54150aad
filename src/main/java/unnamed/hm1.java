package unnamed;

/** A measurement component that posts its work to the service's scheduler (c). */
public final class hm1 extends Xj1.Component {
    public hm1(Object owner) {
        super(owner);
    }

    /** Checks that the component may be used. */
    public void e() {
        x();
    }

    public Cj1 c() {
        return ((Hi1) this.b).c();
    }
}
