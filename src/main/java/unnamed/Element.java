package unnamed;

/** Something a task node leads on to in a task graph. */
public interface Element {
}
