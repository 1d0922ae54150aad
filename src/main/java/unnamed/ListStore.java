package unnamed;

/**
 * Writer of message fields by field number. Its implementations take different byte-string and
 * schema types, so no shared member is declared here.
 */
public interface ListStore {
}
