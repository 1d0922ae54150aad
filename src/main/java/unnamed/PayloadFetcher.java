package unnamed;

/** Fetches a payload: prepare, then emit it to a callback at a priority; says the payload's class and where it came from. */
public interface PayloadFetcher {
    void prepare();

    Class getPayloadClass();

    void emit(Priority2 priority, PayloadCallback callback);

    void cancel();

    PayloadSource getType();
}
