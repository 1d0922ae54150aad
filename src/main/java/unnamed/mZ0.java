package unnamed;

/** A call run on an API connection; a is its call type. */
public abstract class mZ0 {
    public final int a;

    public mZ0(int type) {
        this.a = type;
    }
}
