package unnamed;

/** Base of the callback interfaces (AccountCallback, ViewListener). */
public interface CallbackBase {
}
