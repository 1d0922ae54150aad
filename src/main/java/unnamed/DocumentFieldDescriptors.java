/*
 * Builds a fixed table of protobuf-style extension descriptors at class load. Each descriptor
 * binds a field number on a host message's default instance to a value type, a wire type and, for
 * singular fields, a default. Repeated descriptors carry only the element prototype and class.
 * Field numbers such as 100 and 101 recur across different hosts, so each extension is identified
 * by its host together with its number.
 */
package unnamed;

public abstract class DocumentFieldDescriptors {
    public static final FieldInfo primaryMessage;
    public static final FieldInfo secondaryMessage;
    public static final FieldInfo versionNumber;
    public static final FieldInfo stringValue;
    public static final FieldInfo stringVersion;
    public static final FieldInfo hostEnum;
    public static final FieldInfo flagBool;
    public static final FieldInfo hostMessage;
    public static final FieldInfo sequenceNumber;
    public static final FieldInfo itemMessage;
    public static final FieldInfo retryCount;
    public static final FieldInfo timeoutSeconds;
    public static final FieldInfo rootNumber;
    public static final FieldInfo rootMessage;

    static {
        KindFourMessage primaryHost = KindFourMessage.DEFAULT_INSTANCE;
        ListValueMessage listValueMessage = ListValueMessage.DEFAULT_INSTANCE;
        WireFieldType messageType = WireFieldType.MESSAGE;
        // Message extension: the default instance serves both as the default value and as the
        // message prototype, at field 100 on the first host.
        primaryMessage = ExtensionFactory.newSingularExtension(primaryHost, listValueMessage, listValueMessage, 100, messageType, ListValueMessage.class);
        KindNineMessage secondaryHost = KindNineMessage.DEFAULT_INSTANCE;
        secondaryMessage = ExtensionFactory.newSingularExtension(secondaryHost, listValueMessage, listValueMessage, 100, messageType, ListValueMessage.class);
        // Integer singular extensions default to zero and pass no prototype, since only
        // message-typed fields need one.
        Integer numValueOf = 0;
        WireFieldType int32Type = WireFieldType.INT32;
        // Shares secondaryHost with secondaryMessage, at the next field number, 101.
        versionNumber = ExtensionFactory.newSingularExtension(secondaryHost, numValueOf, null, 101, int32Type, Integer.class);
        KindTwelveMessage itemMessageDefault = KindTwelveMessage.DEFAULT_INSTANCE;
        ProtoMessage3 protoMessage3 = ProtoMessage3.DEFAULT_INSTANCE;
        stringValue = ExtensionFactory.newSingularExtension(itemMessageDefault, protoMessage3, protoMessage3, 100, messageType, ProtoMessage3.class);
        stringVersion = ExtensionFactory.newSingularExtension(itemMessageDefault, 0, null, 101, int32Type, Integer.class);
        Config config = Config.DEFAULT_INSTANCE;
        ChildListMessage childListMessage = ChildListMessage.DEFAULT_INSTANCE;
        // Repeated form: there is no default argument, only the element prototype and the element
        // class.
        hostEnum = ExtensionFactory.newRepeatedExtension(config, childListMessage, 100, messageType, ChildListMessage.class);
        // Boolean flag on the same Config host, defaulting to false.
        flagBool = ExtensionFactory.newSingularExtension(config, Boolean.FALSE, null, 101, WireFieldType.BOOL, Boolean.class);
        hostMessage = ExtensionFactory.newRepeatedExtension(Entry.DEFAULT_INSTANCE, childListMessage, 100, messageType, ChildListMessage.class);
        KindThreeMessage itemListHost = KindThreeMessage.DEFAULT_INSTANCE;
        // Four extensions hang off itemListHost at consecutive numbers 101 through 104: an
        // integer, a repeated list of item messages, and two more integers.
        sequenceNumber = ExtensionFactory.newSingularExtension(itemListHost, 0, null, 101, int32Type, Integer.class);
        itemMessage = ExtensionFactory.newRepeatedExtension(itemListHost, itemMessageDefault, 102, messageType, KindTwelveMessage.class);
        retryCount = ExtensionFactory.newSingularExtension(itemListHost, 0, null, 103, int32Type, Integer.class);
        timeoutSeconds = ExtensionFactory.newSingularExtension(itemListHost, 0, null, 104, int32Type, Integer.class);
        PbMessage rootHost = PbMessage.DEFAULT_INSTANCE;
        rootNumber = ExtensionFactory.newSingularExtension(rootHost, 0, null, 101, int32Type, Integer.class);
        // The root host repeats the 101/102 layout of itemListHost: an integer followed by a
        // repeated list of item messages.
        rootMessage = ExtensionFactory.newRepeatedExtension(rootHost, itemMessageDefault, 102, messageType, KindTwelveMessage.class);
    }
}
