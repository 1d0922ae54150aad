package unnamed;

public final class UnitLambda extends LambdaBase implements DocumentImage {
    public static final UnitLambda SCOPE_ACTION;
    public static final UnitLambda LAYOUT_ACTION;
    public final int id;

    static {
        SCOPE_ACTION = new UnitLambda(0);
        LAYOUT_ACTION = new UnitLambda(1);
    }

    public UnitLambda(int id) {
        super(1);
        this.id = id;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch(this.id) {
            case 0: {
                Intrinsics.checkNotNullParameter(((ActionScope)object), "");
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(((LayoutScope)object), "$this$layout");
                return unit;
            }
        }
    }
}
