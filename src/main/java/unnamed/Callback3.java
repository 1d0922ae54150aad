package unnamed;

/** A callback that takes no arguments. */
public interface Callback3 extends Action2 {
    void invoke();
}
