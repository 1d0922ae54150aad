package unnamed;

/** Evaluation frame of the script evaluator: turns an argument expression into its value. */
public class FrameBuffer {
    /** Per-thread flag, set while a thread works in this frame. */
    public final ThreadLocal<Boolean> guard = new ThreadLocal<>();

    /** Holder kind: 9 is the document capture's pair of background threads, started on creation. */
    public final int kind;
    /** The handler captures are posted to; null until the capture is armed. */
    public Object handler;
    /** Kind 9: the frame analysis thread (a HandlerThread) and its handler. */
    public Object analysisThread;
    public Object analysisHandler;
    /** Kind 9: the worker thread (a HandlerThread) that saves the captures, and its handler. */
    public Object workerThread;
    public Object workerHandler;

    public FrameBuffer() {
        this.kind = 0;
    }

    public FrameBuffer(int kind) {
        this.kind = kind;
        if (kind == 9) {
            android.os.HandlerThread analysis = new android.os.HandlerThread("DocumentAnalysis");
            analysis.start();
            analysisThread = analysis;
            analysisHandler = new android.os.Handler(analysis.getLooper());
            android.os.HandlerThread worker = new android.os.HandlerThread("DocumentCapture");
            worker.start();
            workerThread = worker;
            workerHandler = new android.os.Handler(worker.getLooper());
        }
    }

    /** The value of an expression; a plain value evaluates to itself. */
    public ScriptValue evaluate(ScriptValue expression) {
        return expression;
    }
}
