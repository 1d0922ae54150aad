package unnamed;

/** Mutable settings of an update spec, filled by a configuration block before the spec is built. */
public final class UpdateSpecBuilder {
    public float a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public boolean i;
}
