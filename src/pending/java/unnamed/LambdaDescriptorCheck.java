package unnamed;

public final class LambdaDescriptorCheck extends Lambda implements Function1 {
  public final int mode;
  public final Uu descriptor;

  public LambdaDescriptorCheck(Uu uu, int i) {
    super(1);
    this.mode = i;
    this.descriptor = uu;
  }

  @Override
  public final Object invoke(Object obj) {
    // Mode 0 checks its arguments and returns null. Mode 1 tests a type. Any other mode builds a
    // k20 for a name.
    switch (this.mode) {
      case 0:
        gZ value = (gZ) obj;
        Q0 target = (Q0) this.descriptor;
        ((fZ) value)
            .getClass();
        Intrinsics.g(target, "descriptor");
        return null;
      case 1:
        KN0 type = (KN0) obj;
        Intrinsics.d(type);
        Uu uu = this.descriptor;
        // Types matched by cp1.m always yield false.
        if (cp1.m(type)) {
          return Boolean.FALSE;
        }
        Al classifier = type.I0().c();
        // True only when the classifier is a tL0 whose p_2() differs from the held descriptor.
        return Boolean.valueOf(
            (classifier instanceof tL0)
                && !Intrinsics.c(((tL0) classifier).p_2(), (Q0) uu));
      default:
        GJ fqName = (GJ) obj;
        Intrinsics.g(fqName, "fqName");
        ba0 provider = (ba0)this.descriptor;
        ((tg0) provider.f).getClass();
        IE0 storageManager = provider.c;
        Intrinsics.g(storageManager, "storageManager");
        return new k20(provider, fqName, storageManager);
    }
  }
}
