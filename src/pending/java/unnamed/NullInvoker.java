package unnamed;

public
final class NullInvoker extends LambdaBase implements Function0 {

    public static final NullInvoker INSTANCE = new NullInvoker(0);

    public NullInvoker(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
