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

    /**
     * The message's flags (bit 1: proto3, bit 2: message-set wire format): the first number of
     * the info, whose chars from 0xD800 up carry 13 bits each with more to follow; 0 when the info
     * is empty.
     */
    public int getFlags() {
        if (info.isEmpty()) {
            return 0;
        }
        int value = info.charAt(0);
        if (value < 0xD800) {
            return value;
        }
        int result = value & 0x1FFF;
        int shift = 13;
        int i = 1;
        while ((value = info.charAt(i++)) >= 0xD800) {
            result |= (value & 0x1FFF) << shift;
            shift += 13;
        }
        return result | (value << shift);
    }
}
