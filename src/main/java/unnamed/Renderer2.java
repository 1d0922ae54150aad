package unnamed;

/** Renders its output when asked. */
public interface Renderer2 {
    Object render();
}
