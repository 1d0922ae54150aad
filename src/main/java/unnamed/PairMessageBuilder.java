/*
 * Builder for PairMessage that passes its default instance to MessageBuilder4.
 */
package unnamed;

/** Builder of PairMessage. */
public final class PairMessageBuilder extends MessageBuilder4 {
    public PairMessageBuilder(PairMessage defaultInstance) {
        super(defaultInstance);
    }
}
