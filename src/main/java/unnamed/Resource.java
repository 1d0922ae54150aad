package unnamed;

/** A resource of a service's components, released when the service is cleaned up (BaseCleanupTask). */
public interface Resource {
    void release();
}
