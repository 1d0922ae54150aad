package unnamed;

/** Supplies the error reporter on request. */
public interface ReporterProvider {
    Object get();
}
