package unnamed;

/** A target with no deferred work. */
public interface nO {
}
