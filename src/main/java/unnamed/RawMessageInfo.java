package unnamed;

/** Schema description of a lite message: its default instance, the encoded field info and the field objects. */
public final class RawMessageInfo implements SchemaInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
