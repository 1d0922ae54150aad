package unnamed;

/** Link to the measurement service (a ServiceRef). */
public final class ServiceLink {
    public final Object service;

    public ServiceLink(Object service) {
        this.service = service;
    }
}
