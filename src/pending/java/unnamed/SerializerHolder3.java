package unnamed;

public final class SerializerHolder3 {
    /**
     * Returns the same VU.a value on every call.
     */
    public final fY serializer() {
        return VU.a;
    }
}
