package unnamed;

/** A screen of the app for measurement: name (a), class (b) and id (c). */
public final class fr1 {
    public final String a;
    public final String b;
    public final long c;

    public fr1(String a, String b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
