package unnamed

/**
 * Kinds of class declarations.
 */
enum class ClassKind {
    CLASS,
    INTERFACE,
    ANNOTATION_CLASS,
    ENUM_ENTRY
}
