package unnamed;

/** The members (functions, properties, classifiers) reachable through a type or package. */
public interface MemberScope {
}
