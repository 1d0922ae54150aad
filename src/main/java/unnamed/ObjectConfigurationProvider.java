package unnamed;

import java.util.List;

/** Source of the detection configurations ({@link ObjectConfiguration}) of objects, looked up by identifier. */
public interface ObjectConfigurationProvider {
    /** The configuration of one object. */
    ObjectConfiguration getTemplate(String identifier);

    /** The configurations of the given objects, keyed by identifier in their order. */
    PendingState getTemplates(List identifiers);

    /** The provider's own configuration, for providers that serve a single object. */
    ObjectConfiguration get();
}
