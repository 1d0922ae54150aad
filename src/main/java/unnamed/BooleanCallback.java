package unnamed;

/**
 * Receives a boolean result.
 */
public interface BooleanCallback {

    void onResult(boolean result);
}
