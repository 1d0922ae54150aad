package unnamed;

/** Output buffer of a logging configuration (kind 19), bound to the owner it writes for (handler). */
public final class LogOutputBuffer {
    public final int kind;
    public Object handler;

    public LogOutputBuffer(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }
}
