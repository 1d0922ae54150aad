package unnamed;

/** Works out the default type qualifiers that a declaration's annotations put in force. */
public final class QualifierResolver {
    /** The defaults with the additional annotations on top; unchanged when there are none. */
    public DefaultQualifiers combine(DefaultQualifiers defaults, Annotations additionalAnnotations) {
        if (additionalAnnotations.isEmpty()) {
            return defaults;
        }
        return new DefaultQualifiers(defaults, additionalAnnotations);
    }
}
