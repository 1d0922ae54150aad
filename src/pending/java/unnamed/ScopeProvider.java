package unnamed;

public abstract class ScopeProvider {
    public static final Qm0 defaultScope = yR.j(Lf.a);
}
