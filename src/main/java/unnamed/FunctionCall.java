package unnamed;

/** A function call of the script evaluator: the name of the function called. */
public final class FunctionCall {
    public final String name;

    public FunctionCall(String name) {
        this.name = name;
    }
}
