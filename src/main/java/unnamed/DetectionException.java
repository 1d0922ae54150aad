package unnamed;

/** A face detection that failed, with its code (14: the detector's model is not there). */
public final class DetectionException extends Exception {
    public final int code;

    public DetectionException(String message, int code) {
        super(message);
        this.code = code;
    }
}
