package unnamed;

/** The logger of one component of the face detection (its log tasks run by its TaskScheduler). */
public final class ComponentLogger extends TaskScheduler {
    public ComponentLogger(String component) {
        super(component);
    }
}
