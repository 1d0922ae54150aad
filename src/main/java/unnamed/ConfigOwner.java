package unnamed;

/** The owner a logging configuration's output buffer writes for. */
public interface ConfigOwner {
}
