package unnamed;

import androidx.fragment.app.FragmentManager;

/** Puts the fragment of a page into its holder's frame, through the fragment manager of the pages. */
public final class DeferredBinding {
    public final FragmentManager manager;

    public DeferredBinding(FragmentManager manager) {
        this.manager = manager;
    }

    public void bind(FragmentPageHolder holder) {
        manager.beginTransaction().add(holder.frame.getId(), holder.fragment).commitNow();
    }
}
