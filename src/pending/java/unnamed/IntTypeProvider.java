package unnamed;

public final class IntTypeProvider extends SR {
    public IntTypeProvider(int i) {
        super(i);
    }

    @Override // unnamed.SR
    public final YY a(Z90 module) {
        kj0.g(module, "module");
        MY builtIns = module.n();
        builtIns.getClass();
        // A null INT type goes to MY.a(59) and then throws, so null is never returned.
        tA0 intType = builtIns.s(Ok0.INT);
        if (intType == null) {
            MY.a(59);
            throw null;
        }
        return intType;
    }
}
