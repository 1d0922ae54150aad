package unnamed;

/** Job-like type that dispatchers and job-cancellation errors point at; declares no members of its own. */
public interface Dispatcher2 {
}
