package unnamed;

import java.util.List;

/** The identifiers of the objects (documents) a detection request looks for. */
public final class ObjectIdentifierCollection {
    public final List<String> identifiers;
    public final boolean hasIdentifiers;

    public ObjectIdentifierCollection(List<String> identifiers) {
        this.identifiers = identifiers;
        this.hasIdentifiers = !identifiers.isEmpty();
    }
}
