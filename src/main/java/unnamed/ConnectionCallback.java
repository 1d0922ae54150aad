package unnamed;

/** Receives a result code with its optional data (for example a Throwable for error codes). */
public interface ConnectionCallback {
    void dispatchEvent(int code, Object data);
}
