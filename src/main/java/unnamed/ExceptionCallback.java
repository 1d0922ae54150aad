package unnamed;

/** Receives an exception raised while work runs. */
public abstract class ExceptionCallback {
    public abstract void onException(Exception error);
}
