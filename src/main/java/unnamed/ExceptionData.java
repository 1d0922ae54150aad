package unnamed;

/** Base of the recorded exceptions of a crash report (ExceptionModel). */
public abstract class ExceptionData {
}
