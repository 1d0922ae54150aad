package unnamed;

/** State handed along with a view to ViewHelper2; carries nothing of its own. */
public final class ViewState {
}
