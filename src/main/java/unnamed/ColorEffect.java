package unnamed;

/** Colour effect a capture screen asks of the camera: none or monochrome. */
public enum ColorEffect {
    NONE,
    MONO
}
