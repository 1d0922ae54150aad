package unnamed;

// Holds a boolean flag state and a shared keyboard modifiers state.
public final class ToggleStateHolder implements WindowFocusInfo {
    /**
     * Static, so every holder shares one keyboard-modifiers state. The flag state belongs to each
     * instance and starts false.
     */
    public static final MutableState SHARED_INT_STATE = MutableStateFactory.mutableStateOf(new PointerKeyboardModifiers(0), EqualityPolicy.INSTANCE);
    public final MutableState flagState = MutableStateFactory.mutableStateOf(Boolean.FALSE, EqualityPolicy.INSTANCE);
}
