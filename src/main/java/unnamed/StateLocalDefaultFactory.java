package unnamed;

import kotlin.jvm.functions.Function0;

/** Default of StateProvider's composition local: a new empty state. */
public final class StateLocalDefaultFactory implements Function0 {
    public static final StateLocalDefaultFactory d = new StateLocalDefaultFactory();

    @Override
    public Object invoke() {
        return MutableStateFactory.mutableStateOf(null, EqualityPolicy.INSTANCE);
    }
}
