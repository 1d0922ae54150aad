package unnamed;

/** Finds the Java classes and packages that the Java resolver reads. */
public interface ClassFinder {
}
