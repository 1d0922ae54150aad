/*
 * Parser that builds one of 28 message types from a coded stream, chosen by the kind fixed at
 * construction. Any kind outside 0 to 27 yields DefaultKindMessage.
 */
package unnamed;

public final class SwitchedFactory extends AbstractMessageParser {
    /**
     * Fixed for each instance, so one parser object serves exactly one message type.
     */
    public final int kind;

    public SwitchedFactory(int k) {
        kind = k;
    }

    @Override
    public final MessageLite3 create(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
        // Kinds 14, 15, 22, 24 and 25 and the default case build from the stream alone and receive
        // no extension registry.
        switch (kind) {
            case 0: return new ChildListMessage(input, registry);
            case 1: return new ClassMessage(input, registry);
            case 2: return new ValueList(input, registry);
            case 3: return new KindThreeMessage(input, registry);
            case 4: return new KindFourMessage(input, registry);
            case 5: return new KindFiveMessage(input, registry);
            case 6: return new KindSixMessage(input, registry);
            case 7: return new KindSevenMessage(input, registry);
            case 8: return new KindEightMessage(input, registry);
            case 9: return new KindNineMessage(input, registry);
            case 10: return new KindTenMessage(input, registry);
            case 11: return new KindElevenMessage(input, registry);
            case 12: return new KindTwelveMessage(input, registry);
            case 13: return new KindThirteenMessage(input, registry);
            case 14: return new KindFourteenMessage(input);
            case 15: return new KindFifteenMessage(input);
            case 16: return new Config(input, registry);
            case 17: return new KindSeventeenMessage(input, registry);
            case 18: return new ProtoPayload2(input, registry);
            case 19: return new Entry(input, registry);
            case 20: return new UnionMessage(input, registry);
            case 21: return new KindTwentyOneMessage(input, registry);
            case 22: return new KindTwentyTwoMessage(input);
            case 23: return new KindTwentyThreeMessage(input, registry);
            case 24: return new PrimaryValueMessage(input);
            case 25: return new ListValueMessage(input);
            case 26: return new ProtoMessage3(input, registry);
            case 27: return new KindTwentySevenMessage(input, registry);
            default: return new DefaultKindMessage(input);
        }
    }
}
