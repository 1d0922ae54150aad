package unnamed;

/** A component that answers for sessions: the result it holds for one, and whether it has any or that one. */
public interface NativeComponentLookup {
    DetectorResultHolder lookup(String metadata);

    boolean isResolved();

    boolean isSupported(String metadata);
}
