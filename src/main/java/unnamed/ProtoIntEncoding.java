package unnamed;

/** How an integer field is encoded in a protobuf message (copy of the encoders' Protobuf.IntEncoding). */
public enum ProtoIntEncoding {
    DEFAULT
}
