package unnamed;

/** No camera (or no preview surface for it) matches what a capture screen asks for. */
public class CameraNotFoundException extends CameraException {
    public final int code;

    public CameraNotFoundException(String message, int code) {
        super(message);
        this.code = code;
    }

    public CameraNotFoundException(String message) {
        this(message, 0);
    }
}
