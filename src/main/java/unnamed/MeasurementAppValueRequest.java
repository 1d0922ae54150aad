package unnamed;

/** A request to the upload service for an app (a); c holds its value, null (c0()) when the request removes it. */
public final class MeasurementAppValueRequest {
    /** The value of a request. */
    public static final class Value {
        public final Object value;

        public Value(Object value) {
            this.value = value;
        }

        public Object c0() {
            return this.value;
        }
    }

    public final String a;
    public final Value c;

    public MeasurementAppValueRequest(String a, Value c) {
        this.a = a;
        this.c = c;
    }
}
