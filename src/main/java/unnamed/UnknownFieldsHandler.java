package unnamed;

/** Keeps the fields of a message that its schema does not know; the lite runtime's own, the full runtime's a subclass. */
public class UnknownFieldsHandler {
}
