package unnamed;

/** A selection of document types (AvailableTypeList). */
public interface TypeSelection {
}
