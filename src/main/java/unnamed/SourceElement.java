package unnamed;

/**
 * One element read from a DataSource2.
 */
public interface SourceElement {
}
