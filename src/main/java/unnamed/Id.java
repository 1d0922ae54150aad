package unnamed;

import kotlin.jvm.functions.Function0;

/** Default of StateHolderProvider's composition local: a new empty state holder. */
public final class Id implements Function0 {
    public static final Id b = new Id();

    @Override
    public Object invoke() {
        return MutableStateFactory.mutableStateOf(null, EqualityPolicy.INSTANCE);
    }
}
