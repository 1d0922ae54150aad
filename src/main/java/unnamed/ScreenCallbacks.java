package unnamed;

/** Marks a capture screen (document or selfie fragment) as the receiver of its controllers' callbacks. */
public interface ScreenCallbacks {
}
