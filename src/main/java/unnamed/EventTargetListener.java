package unnamed;

/** Told of an event target and its flag (e.g. a dispatcher's target and whether it is busy). */
public interface EventTargetListener {
    void onEvent(EventTarget target, boolean flag);
}
