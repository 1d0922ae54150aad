package unnamed;

/** Evaluation frame of the script evaluator: turns an argument expression into its value. */
public class FrameBuffer {
    /** The value of an expression; a plain value evaluates to itself. */
    public ScriptValue evaluate(ScriptValue expression) {
        return expression;
    }
}
