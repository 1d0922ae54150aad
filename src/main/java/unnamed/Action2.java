package unnamed;

/** An action to run (the callback of CheckedChangeForwarder). */
public interface Action2 {
}
