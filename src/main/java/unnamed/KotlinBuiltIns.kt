package unnamed

/**
 * The built-in classes (Any, Nothing, collections...) of a module.
 */
class KotlinBuiltIns
