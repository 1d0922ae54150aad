/*
 * Holds a repeated Item field in a generated-message class. A shared default instance is
 * registered when the class loads. dynamicMethod answers the base class's numbered requests for a
 * new instance, a builder, schema info or the default.
 */
package unnamed;

public final class ItemList extends GeneratedMessageBase {
    private static final ItemList DEFAULT_INSTANCE = new ItemList();

    private IntList items = ProtobufArrayList.EMPTY_LIST;

    public final Item getItem() {
        // Expects the list to hold at least one item.
        return (Item) this.items.get(0);
    }

    public final IntList getItemList() {
        return items;
    }

    public static void addItem(ItemList itemList, Item item) {
        IntList protobufList;
        protobufList = itemList.items;
        // The shared EMPTY_LIST, or any list marked not modifiable, is replaced with a mutable
        // copy before the add, so a shared list is never changed in place.
        if (!((ProtoListBase) protobufList).modifiable) {
            itemList.items = GeneratedMessageBase.mutableCopy(protobufList);
        }
        itemList.items.add(item);
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Cases are offset by one: i=5 gives case 4, a builder. Values with no case, such as 2 or
        // 7, return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] obj = {"", Item.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", obj);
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
        GeneratedMessageBase.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
    }

}
