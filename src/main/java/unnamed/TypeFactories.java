package unnamed;

public abstract class TypeFactories {

  public static final tl TYPE_FACTORY;
  public static final tl TYPE_FACTORY_ALT;
  public static final KeyedStringFactory STRING_FACTORY;
  public static final KeyedStringFactory STRING_FACTORY_ALT;

  static {
    StringFactoryKey stringKey = StringFactoryKey.b;
    // TypeFactoryVariantSwitch.a is read once during class initialization. All four factories take variant 0 when it is
    // true and 1 otherwise, and later changes are not seen.
    boolean useFirst = TypeFactoryVariantSwitch.a;
    STRING_FACTORY = useFirst ? new KeyedStringFactory(0, stringKey) : new KeyedStringFactory(1, stringKey);
    StringFactoryKey stringKeyAlt = StringFactoryKey.c;
    STRING_FACTORY_ALT = useFirst ? new KeyedStringFactory(0, stringKeyAlt) : new KeyedStringFactory(1, stringKeyAlt);
    TypeFactoryKey typeKey = TypeFactoryKey.b;
    TYPE_FACTORY = useFirst ? new tl(0, typeKey) : new tl(1, typeKey);
    TypeFactoryKey typeKeyAlt = TypeFactoryKey.c;
    TYPE_FACTORY_ALT = useFirst ? new tl(0, typeKeyAlt) : new tl(1, typeKeyAlt);
  }
}
