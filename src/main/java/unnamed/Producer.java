package unnamed;

/** Makes a new, empty instance each time it is asked. */
public interface Producer {
    Object create();
}
