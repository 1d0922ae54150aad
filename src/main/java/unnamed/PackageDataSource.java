package unnamed;

/** Finds the serialized metadata of packages and classes. */
public interface PackageDataSource {
}
