package unnamed;

/** Base of the flag interfaces such as DetectionFlag. */
public interface BaseFlag {
}
