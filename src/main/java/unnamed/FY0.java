package unnamed;

/** A pending call to a Play services API and its result, once set. */
public final class FY0 {
    public Object result;
}
