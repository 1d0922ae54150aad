package unnamed;

/** Type of the lazily created parser a lite message hands out. */
public interface MessageParserType {
}
