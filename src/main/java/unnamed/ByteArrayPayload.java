/*
 * Supplies a payload from bytes already in memory. emit parses the whole array with the given
 * codec and passes the result straight to the callback, with nothing to prepare or cancel and
 * LOCAL as its source.
 */
package unnamed;

public final class ByteArrayPayload implements PayloadFetcher {

    public final byte[] payload;

    public final MessageParser codec;

    public ByteArrayPayload(byte[] payload, MessageParser codec) {
        this.payload = payload;
        this.codec = codec;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final Class getPayloadClass() {
        return this.codec.messageClass();
    }

    @Override
    public final void emit(Priority2 priority, PayloadCallback callback) {
        // Parsing runs on the calling thread and ignores priority. Anything parseFrom throws
        // reaches emit's caller, not the callback.
        callback.onReady(this.codec.parseFrom(this.payload));
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final PayloadSource getType() {
        return PayloadSource.LOCAL;
    }
}
