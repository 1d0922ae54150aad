package unnamed;

/** A screen of the app for measurement: name (a), class (b) and id (c). */
public final class MeasurementScreenInfo {
    public final String a;
    public final String b;
    public final long c;

    public MeasurementScreenInfo(String a, String b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
