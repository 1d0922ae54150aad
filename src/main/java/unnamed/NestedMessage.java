package unnamed;

/** Nested message of ProtoMessage2 (field 9). */
public final class NestedMessage extends MessageBase {
}
