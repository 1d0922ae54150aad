package unnamed;

/**
 * The default type qualifiers (nullability defaults) in force: the annotations that set them, over the
 * defaults of the enclosing scope (parent, null at the top).
 */
public final class DefaultQualifiers {
    public final DefaultQualifiers parent;
    public final Annotations annotations;

    public DefaultQualifiers(DefaultQualifiers parent, Annotations annotations) {
        this.parent = parent;
        this.annotations = annotations;
    }
}
