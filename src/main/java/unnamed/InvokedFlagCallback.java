package unnamed;

/** A one-shot action: c records that e ran. */
public class InvokedFlagCallback {
    public boolean c;
    public kotlin.jvm.functions.Function0<Object> e;
}
