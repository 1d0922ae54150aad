package unnamed;

/** A kind of function class, paired with an arity in KindWithArity. */
public abstract class Kind {
}
