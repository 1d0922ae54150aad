package unnamed;

/** Upload scheduler of the upload service: the time of the next upload (0 = none). */
public final class pw1 extends Xj1.Component {
    public long nextUploadAt;

    public pw1(Object owner) {
        super(owner);
    }
}
