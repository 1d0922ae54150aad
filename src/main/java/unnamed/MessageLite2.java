package unnamed;

/** A protocol message that can size and write itself and make builders. */
public interface MessageLite2 {
    int getSerializedSize();

    void writeTo(CodedOutput output);

    boolean isInitialized();

    Message newBuilderForType();

    Message toBuilder();
}
