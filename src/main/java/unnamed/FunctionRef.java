package unnamed;

/** A function of a declaration container. */
public interface FunctionRef extends CallableRef {
}
