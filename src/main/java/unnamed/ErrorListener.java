package unnamed;

/** Told an error. */
public interface ErrorListener {
    void onError(Throwable error);
}
