package unnamed;

/** Shared state of a sequence detector that its stages read and update. */
public interface DetectorHolder {
}
