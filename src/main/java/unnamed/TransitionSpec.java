package unnamed;

import androidx.fragment.app.FragmentManager;

/** Inflates fragments from layouts: transition is the fragment manager whose transitions their containers run. */
public final class TransitionSpec {
    public final FragmentManager transition;

    public TransitionSpec(FragmentManager transition) {
        this.transition = transition;
    }
}
