package unnamed;

public interface ResultCallback2 extends Tx {
    /**
     * Takes an Encoder and an untyped value; callers must agree on the value's type.
     */
    void deliver(Encoder encoder, Object obj);
}
