package unnamed;

/** Builder of an ItemList message. */
public final class ItemListBuilder extends MessageBuilder4 {
    public ItemListBuilder(ItemList defaultInstance) {
        super(defaultInstance);
    }
}
