package unnamed;

import kotlin.jvm.functions.Function0;

/** Default of StateProvider's composition local: a new empty state. */
public final class JI implements Function0 {
    public static final JI d = new JI();

    @Override
    public Object invoke() {
        return MutableStateFactory.mutableStateOf(null, EqualityPolicy.INSTANCE);
    }
}
