package unnamed;

/** The obverse (front) side of a document, sent by name with an upload. */
public final class ObverseSide extends ByteArrayProvider {
    public static final ObverseSide INSTANCE = new ObverseSide();

    private ObverseSide() {
        super("obverse", 0, 0);
    }
}
