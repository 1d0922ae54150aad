package unnamed;

/** A future that its producer sets (once) with a value or an exception. */
public final class SettableResult extends FutureBase {
    public boolean set(Object result) {
        if (atomicHelper.casValue(this, null, result == null ? NULL_VALUE : result)) {
            complete(this);
            return true;
        }
        return false;
    }

    public boolean setException(Throwable exception) {
        if (atomicHelper.casValue(this, null, new Failure(exception))) {
            complete(this);
            return true;
        }
        return false;
    }
}
