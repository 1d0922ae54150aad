package unnamed;

/** A function declaration whose return type is known. */
public interface FunctionInfo extends FunctionDecl {
    KotlinType getReturnType();
}
