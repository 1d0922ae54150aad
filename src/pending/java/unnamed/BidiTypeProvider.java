package unnamed;

public final class BidiTypeProvider extends LambdaBase implements Producer {
    public static final BidiTypeProvider INSTANCE = new BidiTypeProvider(0);

    @Override
    public final Object invoke() {
        BidiCodeType[] values = BidiCodeType.values();
        Checks.checkNotNullParameter(values, "values");
        return new EnumEntryList("com.zenratro.lib.entities.resources.bidicode.BidiType", values);
    }

    public BidiTypeProvider(int arity) {
        super(arity);
    }
}
