package unnamed;

import java.util.List;

/** Applies position events (OffsetEvent) to the container it holds: each event scrolls the container to its offset. */
public final class AnimatorSet {
    public final ContainerHolder containerHolder;

    public AnimatorSet(ContainerHolder containerHolder) {
        this.containerHolder = containerHolder;
    }

    public void dispatch(List<OffsetEvent> events) {
        if (this.containerHolder.wrapper.container == null) {
            return;
        }
        for (OffsetEvent event : events) {
            long packed = event.offset.packedValue;
            this.containerHolder.wrapper.container.scrollTo((int) Offset.getX(packed), (int) Offset.getY(packed));
        }
    }
}
