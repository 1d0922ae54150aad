/*
 * The constructor sets each of the nine fields once, with its parameters in field order. a is the
 * only float and i the only boolean; every other field is an untyped object.
 */
package unnamed;

/** Immutable settings built from an UpdateSpecBuilder, in the builder's field order. */
public final class UpdateSpec {
    public final float a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final boolean i;

    public UpdateSpec(float a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, boolean i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
