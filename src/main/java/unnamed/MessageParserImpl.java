package unnamed;

/** Default parser of the lite messages. */
public final class MessageParserImpl implements MessageParserType {
}
