package unnamed;

/** Stores the tasks that an ExecutorBundle runs. */
public interface TaskStore {
}
