package unnamed;

/** A descriptor renderer with its locked options. */
public final class RendererConfig {
    public final RendererBuilder options;

    public RendererConfig(RendererBuilder options) {
        this.options = options;
    }
}
