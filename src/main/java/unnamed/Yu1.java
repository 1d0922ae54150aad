package unnamed;

/** Preferences of the upload service; h is the time of its first run (0 until stamped). */
public final class Yu1 extends Xj1.Component {
    public gg1 h;

    public Yu1(Object owner) {
        super(owner);
    }

    @Override
    protected void onInitialize() {
        Hi1 host = ((Ix1) this.b).a;
        if (host instanceof Xj1) {
            this.h = new gg1(((Xj1) host).h, "upload_first_run_time");
        }
    }
}
