package unnamed;

import java.util.List;

/**
 * Trims the paths of its group to the part between start and end (fractions 0..1 of their length, moved on by
 * offset, a fraction too); type 1 trims each path of the group on its own.
 */
public final class TrimPathContent implements ListChangeListener {
    public final String name;
    public final int type;
    public final float start;
    public final float end;
    public final float offset;
    public AnimationListener listener;

    public TrimPathContent(String name, int type, float start, float end, float offset) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
    }

    /** The content that must rebuild its path when the trim changes. */
    public void attach(AnimationListener listener) {
        this.listener = listener;
    }

    /** A trim path takes in no contents of its group: the contents take it in. */
    @Override
    public void dispatchUpdates(List contentsBefore, List contentsAfter) {
    }

    @Override
    public String getName() {
        return this.name;
    }
}
