/*
 * Message class with a bit field, three long fields and a text field, using the same dispatch
 * scheme. The static initializer creates and registers the default instance.
 */
package unnamed;

public final class TimedTextProto extends GeneratedMessageLite2 {
  private int bitField0;
  private long startTime;
  private long endTime;
  private long durationMillis;
  private String text;
  private static final TimedTextProto DEFAULT_INSTANCE;

  static {
    TimedTextProto defaultInstance = new TimedTextProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite2.registerDefaultInstance(TimedTextProto.class, defaultInstance);
  }

  public TimedTextProto() {
    // text starts non-null rather than null.
    this.text = "";
  }

  public static TimedTextProto getDefaultInstance() {
    return TimedTextProto.DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite2 generatedMessageLite2, int method) {
    // The code minus one selects the result. In order: the byte 1; null; message info built from
    // the default instance and a five-element array; a new instance; MethodValue(23, null); the
    // default instance.
    switch(method - 1) {
      case 0: {
        return (byte)1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[]{"", "", "", "", ""};
        return new RawMessageInfo(TimedTextProto.DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new TimedTextProto();
      }
      case 4: {
        return new MethodValue(23, null);
      }
      case 5: {
        return TimedTextProto.DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }
}
