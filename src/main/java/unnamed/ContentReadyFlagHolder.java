package unnamed;

/** Holds the state cell i set once its content is ready. */
public class ContentReadyFlagHolder {
    public MutableValueCell i;
}
