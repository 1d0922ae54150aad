package unnamed;

/** Builder of ExtensionSet messages; kind is the message kind of the builder family it came from (2). */
public final class ExtensionSetBuilder extends FieldlessBuilder {
    public final int kind;

    public ExtensionSetBuilder(int kind) {
        super(ExtensionSet.EMPTY, ByteStringLike.EMPTY);
        this.kind = kind;
    }

    @Override
    public ExtensionSet build() {
        return (ExtensionSet) buildPartial();
    }
}
