package unnamed

/** The built-ins of the module a type belongs to (those its constructor knows). */
fun builtInsOf(type: KotlinType): KotlinBuiltIns = type.constructor.builtIns
