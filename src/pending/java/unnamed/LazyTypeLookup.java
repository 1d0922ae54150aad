package unnamed;

import java.util.List;

public final class LazyTypeLookup extends oZ implements mL {
    /**
     * Selects what invoke returns: 0 gives the any type, and any other value gives the annotation
     * list.
     */
    public final int caseIndex;


    public final RV resolver;

    public LazyTypeLookup(RV resolver, int i) {
        super(0);
        this.caseIndex = i;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        RV resolver = this.resolver;
        switch (caseIndex) {
            case 0:
                tA0 anyType = resolver.a.n().e();
                kj0.f(anyType, "getAnyType(...)");
                return anyType;
            default:
                List annotations = kq1.o(n7.a(resolver.a.n(), "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING", true));
                // An empty list returns az1.f instead of being wrapped in s7.
                if (annotations.isEmpty()) {
                    return az1.f;
                }
                return new s7(0, annotations);
        }
    }
}
