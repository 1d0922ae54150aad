package unnamed;

/** Base of the generated value classes (AndroidClientInfo). */
public abstract class ValueBase {
}
