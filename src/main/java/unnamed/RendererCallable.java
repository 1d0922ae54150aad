package unnamed;

import java.util.concurrent.Callable;

/** Runs a renderer as a task: the call gives what it rendered. */
public final class RendererCallable implements Callable {
    public final Renderer2 renderer;

    public RendererCallable(Renderer2 renderer) {
        this.renderer = renderer;
    }

    @Override
    public Object call() {
        return renderer.render();
    }
}
