/*
 * Builds either a primary-value or a list-value message, chosen by kind. Each merge and build pair
 * goes through the base builder's mergeFrom and buildPartial.
 */
package unnamed;

/** Builder of ProtoMessage3's parts: kind 0 builds a PrimaryValueMessage, any other kind a ListValueMessage. */
public final class SubMessageBuilder extends FieldlessBuilder {
    public final int kind;

    public SubMessageBuilder(int kind) {
        // The argument picks the default instance, because the field cannot be set before super
        // runs. Any nonzero kind, such as 1 or -1, starts from the list message.
        super(kind == 0 ? PrimaryValueMessage.DEFAULT_INSTANCE : ListValueMessage.DEFAULT_INSTANCE, ByteStringLike.EMPTY);
        this.kind = kind;
    }

    public void mergePrimary(PrimaryValueMessage message) {
        mergeFrom(message);
    }

    public PrimaryValueMessage buildPrimary() {
        return (PrimaryValueMessage) buildPartial();
    }

    public void mergeList(ListValueMessage message) {
        mergeFrom(message);
    }

    public ListValueMessage buildList() {
        return (ListValueMessage) buildPartial();
    }
}
