package unnamed;

/** The options of a descriptor renderer while they are set; locked once the renderer is built. */
public final class RendererBuilder {
    public boolean locked;
}
