package unnamed;

/** Extra data message of ProtoMessage2 (field 23). */
public final class ExtraData extends MessageBase {
}
