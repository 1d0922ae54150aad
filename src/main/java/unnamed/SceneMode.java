package unnamed;

/** Scene mode a capture screen asks of the camera; both constants select the camera's "auto" scene mode. */
public enum SceneMode {
    DEFAULT,
    AUTO
}
