package unnamed;

import java.util.List;

/** A callable value of the script evaluator. */
public abstract class ScriptFunction extends ScriptValue {
    public ScriptFunction() {
        super(null);
    }

    /** Calls the function with its argument expressions, evaluated in the given frame. */
    public abstract ScriptValue call(FrameBuffer frame, List<?> args);
}
