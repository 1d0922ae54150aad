package unnamed;

/** A camera that could not be found, opened or used. */
public class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
    }

    public CameraException(Throwable cause) {
        super(cause);
    }
}
