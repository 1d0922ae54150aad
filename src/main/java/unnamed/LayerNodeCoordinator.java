package unnamed;

/** A node coordinator; j is its optional layer, G the shared scope passed to layer callbacks. */
public class LayerNodeCoordinator {
    public static final Object G = new Object();
    public Layer j;

    /** A drawing layer; t0 invalidates it. */
    public interface Layer {
        void t0();
    }
}
