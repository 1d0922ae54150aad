package unnamed;

public final class NullResultFunction extends LambdaBase implements DocumentImage {

    /**
     * Shared one-argument instance; invoke passes its receiver to kj0.g and always returns null.
     */
    public static final NullResultFunction INSTANCE = new NullResultFunction(1);

    @Override
    public final Object invoke(Object object) {
        kj0.g((ReceiverScope) object, "$this$null");
        return null;
    }

    public NullResultFunction(int arity) {
        super(arity);
    }
}
