package unnamed;

/** A source of a list of items; ItemListProvider extends it. */
public interface ListSource {
}
