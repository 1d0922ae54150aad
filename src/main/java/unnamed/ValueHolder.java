package unnamed;

/** A value that SwitchingFunction may unwrap when it only delegates to another one. */
public abstract class ValueHolder {
}
