package unnamed;

/** Context of the measurement service: its helper object. */
public class ServiceContext {
    public final Object helper;

    public ServiceContext(Object helper) {
        this.helper = helper;
    }
}
