package unnamed;

public final class ControlFilter extends LambdaBase implements DocumentImage {
    public static final ControlFilter INSTANCE = new ControlFilter(1);

    public ControlFilter(int i) {
        super(i);
    }

    @Override // unnamed.DocumentImage
    public final Object invoke(Object obj) {
        Collectible shape = (Collectible) obj;
        Intrinsics.checkNotNullParameter(shape, "");
        if (!(shape instanceof NamedShape)) {
            return false;
        }
        int index = Indices.value;
        String nameOf = Names.nameOf(shape);
        return CollectionUtils.contains(Allowed.NAMES, nameOf);
    }
}
