package unnamed;

public final class ProtoMessage2 extends ProtoMessageBase implements ProtoMessageView {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitFieldA;
    private int bitFieldB;
    private FieldList fields = EmptyFields.EMPTY;

    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object dynamicMethod(ProtoMessageBase message, int method) {
        int index = method - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objArr = {"", "", FieldInfoDefaults.DEFAULT, "", MeasurementMessage.class};
                ProtoMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new EncodedMessageInfo(defaultInstance, "", objArr);
            }

            case 3:
                return new ProtoMessage2();
            case 4:
                return new SwitchableHolder(7, 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoMessage2 getDefaultInstanceAlt() {
        return DEFAULT_INSTANCE;
    }

    public final FieldList getFields() {
        return this.fields;
    }

    public final int getNumber() {
        int number = EnumNumbers.forNumber(this.bitFieldB);
        return number == 0 ? 1 : number;
    }
}
