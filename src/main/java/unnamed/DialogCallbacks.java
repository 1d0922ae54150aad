package unnamed;

/** Callbacks of a capture fragment's camera-permission dialog (FragmentAction folds them per fragment). */
public abstract class DialogCallbacks {
    /** The dialog is shown: style its buttons. */
    public abstract void a(AppAlertDialog dialog);

    /** The permission rationale was declined: stop the capture. */
    public abstract void b();
}
