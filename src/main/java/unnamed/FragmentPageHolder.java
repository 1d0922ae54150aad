package unnamed;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** A page of a fragment pager: the frame that shows it and the fragment it shows. */
public final class FragmentPageHolder {
    public final FrameLayout frame;
    public final Fragment fragment;

    public FragmentPageHolder(FrameLayout frame, Fragment fragment) {
        this.frame = frame;
        this.fragment = fragment;
    }
}
