package unnamed;

public final class ItemList extends GeneratedMessage2 {
    private static final ItemList DEFAULT_INSTANCE = new ItemList();

    private ProtobufList items = ProtobufLists.EMPTY_LIST;

    public final Item getItem() {
        return (Item) this.items.get(0);
    }

    public final ProtobufList getItemList() {
        return items;
    }

    public static void addItem(ItemList itemList, Item item) {
        ProtobufList protobufList;
        protobufList = itemList.items;
        if (!((MutableListBase) protobufList).isMutable) {
            itemList.items = GeneratedMessage2.mutableCopy(protobufList);
        }
        itemList.items.add(item);
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] obj = {"", Item.class};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", obj);
            case 3:
                return new ItemList();
            case 4:
                return new ItemListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        GeneratedMessage2.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
    }

}
