package unnamed;

/** A remote service interface (BinderConnection). */
public interface ServiceInterface {
}
