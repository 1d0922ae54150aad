package unnamed;

/** Keeps the extensions of extendable messages; the lite runtime's own, the full runtime's a subclass. */
public class ExtensionHandler {
}
