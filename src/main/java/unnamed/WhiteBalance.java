package unnamed;

/** White balance a capture screen asks of the camera; both constants select the camera's "auto" white balance. */
public enum WhiteBalance {
    DEFAULT,
    AUTO
}
