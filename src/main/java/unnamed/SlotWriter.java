package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Writes a slot table: slots by index, with anchors that mark group starts. */
public final class SlotWriter {
    public final List<Object> slots = new ArrayList<>();

    /** The slot index the anchor marks now. */
    public int indexOf(Anchor anchor) {
        return anchor.location;
    }

    /** Puts value in slot index, growing the table as needed. */
    public void set(int index, Object value) {
        while (this.slots.size() <= index) {
            this.slots.add(SlotConstants.EMPTY);
        }
        this.slots.set(index, value);
    }
}
