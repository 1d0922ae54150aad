package unnamed;

/** What a Resolver is asked to resolve into (the collector side of a Resolver). */
public interface ResolveRequest {
}
