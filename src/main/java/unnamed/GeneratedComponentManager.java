package unnamed;

/** Holder of a dependency component: b() returns the component it manages. */
public interface GeneratedComponentManager {
    Object b();
}
