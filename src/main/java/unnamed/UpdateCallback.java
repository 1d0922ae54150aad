package unnamed;

/** Receives the updates a list differ computes. */
public interface UpdateCallback {
}
