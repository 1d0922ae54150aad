package unnamed;

/** A function (method) declared in a class. */
public interface FunctionMember {
    Identifier getName();
}
