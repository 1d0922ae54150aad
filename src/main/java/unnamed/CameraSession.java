package unnamed;

/** A camera session paired with a service handle; declares no members of its own. */
public class CameraSession {
}
