package unnamed;

import android.view.View;

/** Holds the wrapper of the view that a pan/fling moves (its container is set once laid out). */
public final class ContainerHolder {
    /** The wrapped container view. */
    public static final class Wrapper {
        public View container;
    }

    public final Wrapper wrapper = new Wrapper();
}
