package unnamed;

/** Builder of an ItemList message. */
public final class ItemListBuilder extends GeneratedMessageBuilder {
    public ItemListBuilder(ItemList defaultInstance) {
        super(defaultInstance);
    }
}
