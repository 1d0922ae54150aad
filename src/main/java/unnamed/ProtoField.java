package unnamed;

/** Type of the protobuf field settings attached to an encoded property (the @Protobuf annotation's type). */
public interface ProtoField {
}
