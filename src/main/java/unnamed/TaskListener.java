package unnamed;

/** Told about the tasks that an ExecutorBundle runs. */
public interface TaskListener {
}
