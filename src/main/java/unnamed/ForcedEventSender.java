package unnamed;

/** Sends the queued events of a transport at once, at the highest priority. */
public final class ForcedEventSender {
    public final TransportWrapper transport;

    public ForcedEventSender(TransportWrapper transport) {
        this.transport = transport;
    }
}
