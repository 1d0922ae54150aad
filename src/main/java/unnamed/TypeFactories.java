package unnamed;

public abstract class TypeFactories {

  public static final tl TYPE_FACTORY;
  public static final tl TYPE_FACTORY_ALT;
  public static final ql STRING_FACTORY;
  public static final ql STRING_FACTORY_ALT;

  static {
    My0 stringKey = My0.b;
    // zh.a is read once during class initialization. All four factories take variant 0 when it is
    // true and 1 otherwise, and later changes are not seen.
    boolean useFirst = zh.a;
    STRING_FACTORY = useFirst ? new ql(0, stringKey) : new ql(1, stringKey);
    My0 stringKeyAlt = My0.c;
    STRING_FACTORY_ALT = useFirst ? new ql(0, stringKeyAlt) : new ql(1, stringKeyAlt);
    Ly0 typeKey = Ly0.b;
    TYPE_FACTORY = useFirst ? new tl(0, typeKey) : new tl(1, typeKey);
    Ly0 typeKeyAlt = Ly0.c;
    TYPE_FACTORY_ALT = useFirst ? new tl(0, typeKeyAlt) : new tl(1, typeKeyAlt);
  }
}
