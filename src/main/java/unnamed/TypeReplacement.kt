package unnamed

/**
 * Argument replacement in types.
 */
object TypeReplacement {
    /** type with arguments in place of its own. */
    fun replace(type: SimpleType, arguments: List<TypeProjection>): FilterDelegate =
        if (arguments == type.arguments && type is FilterDelegate) type
        else SimpleTypeImpl(type.constructor, arguments, type.isMarkedNullable, type.attributes, type.metadata)
}
