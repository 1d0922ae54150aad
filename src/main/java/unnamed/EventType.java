package unnamed;

/** Events of the app and its face detector that are recorded in its log. */
public enum EventType {
    LOGIN,
    ON_DEVICE_FACE_DETECT
}
