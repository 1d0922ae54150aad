package unnamed;

/**
 * Maps a CachedEntity to its toString(). Any other type fails the cast.
 */
public final class ToStringFunction extends LambdaBase implements Printable {
    public static final ToStringFunction INSTANCE = new ToStringFunction(1);

    @Override
    public final Object invoke(Object o) {
        CachedEntity it = (CachedEntity) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.toString();
    }

    public ToStringFunction(int arity) {
        super(arity);
    }
}
