package unnamed;

/**
 * Declares no members; any contract comes from BaseCallback.
 */
public interface NfcCallback extends BaseCallback {
}
