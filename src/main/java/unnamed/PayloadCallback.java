package unnamed;

/** Receives a fetched payload. */
public interface PayloadCallback {
    void onReady(Object payload);
}
