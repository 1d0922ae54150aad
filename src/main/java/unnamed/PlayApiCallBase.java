package unnamed;

/** A call run on an API connection; a is its call type. */
public abstract class PlayApiCallBase {
    public final int a;

    public PlayApiCallBase(int type) {
        this.a = type;
    }
}
