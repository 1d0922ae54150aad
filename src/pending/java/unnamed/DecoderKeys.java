package unnamed;

public abstract class DecoderKeys {

    /**
     * Three field names, given to FieldDescriptor.of in this order.
     */
    public static final FieldDescriptor KEYS = FieldDescriptor.of("nm", "r", "hd");

}
