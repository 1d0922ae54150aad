package unnamed;

public final class FactoryHolder extends LambdaBase implements Function0 {
    public static final FactoryHolder INSTANCE = new FactoryHolder(0);

    @Override // unnamed.Function0
    public final Object invoke() {
        return new ProcessManager();
    }

    public FactoryHolder(int i) {
        super(i);
    }
}
