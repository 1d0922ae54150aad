package unnamed

/**
 * Changes to type attributes.
 */
object TypeAttributesUtils {
    /** attributes with its annotations replaced by newAnnotations. */
    fun replaceAnnotations(attributes: TypeAttributes, newAnnotations: Annotations): TypeAttributes =
        if (attributes.annotations === newAnnotations) attributes else TypeAttributes(newAnnotations)
}
