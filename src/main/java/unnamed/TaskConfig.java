package unnamed;

/** Settings of the tasks that an ExecutorBundle runs. */
public interface TaskConfig {
}
