/*
 * Message class with a bit field and two boolean fields, served by one dispatch method. A static
 * initializer creates the shared default instance and registers it with GeneratedMessageLite2 when
 * the class loads.
 */
package unnamed;

public final class BooleanFlagsProto extends GeneratedMessageLite2 {
  private int bitField0;
  private boolean primaryFlag;
  private boolean secondaryFlag;
  private static final BooleanFlagsProto DEFAULT_INSTANCE;

  static {
    BooleanFlagsProto defaultInstance = new BooleanFlagsProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite2.registerDefaultInstance(BooleanFlagsProto.class, defaultInstance);
  }

  public static BooleanFlagsProto getDefaultInstance() {
    return BooleanFlagsProto.DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite2 generatedMessageLite2, int method) {
    // Codes are shifted down by one. Code 1 returns the byte 1, 3 builds message info from the
    // default instance, 4 makes a new instance, 5 returns a MethodValue and 6 the default
    // instance. Code 2 and unknown codes return null.
    switch(method - 1) {
      case 0: {
        return (byte)1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[]{"", "", ""};
        return new RawMessageInfo(BooleanFlagsProto.DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new BooleanFlagsProto();
      }
      case 4: {
        return new MethodValue(17, null);
      }
      case 5: {
        return BooleanFlagsProto.DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }
}
