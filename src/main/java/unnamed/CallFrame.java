package unnamed;

/**
 * A frame in a chain of suspended calls; getParent is the calling frame, or null at the top.
 */
public interface CallFrame {
    CallFrame getParent();
}
