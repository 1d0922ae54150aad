package unnamed;

/** Scrolls by a delta and tells how much of it was consumed. */
public interface ScrollConsumer {
    float consumeScroll(float delta);
}
