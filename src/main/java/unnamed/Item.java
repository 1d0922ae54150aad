package unnamed;

/** An item of an ItemList message. */
public final class Item {
}
