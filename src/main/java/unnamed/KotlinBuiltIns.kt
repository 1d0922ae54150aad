package unnamed

/**
 * The built-in classes (Any, Nothing, Int, collections...) of a module, found by fully qualified name.
 */
class KotlinBuiltIns(private val classes: Map<FqName, ClassDescriptor>) {

    /** The built-in class named fqName, or null. */
    fun lookup(fqName: FqName): ClassDescriptor? = classes[fqName]

    /** The type of kotlin.Any. */
    val anyType: SimpleType
        get() = checkNotNull(lookup(FqName("kotlin.Any"))) { "Built-in class kotlin.Any is not found" }.defaultType

    /** The module that holds the built-in classes; set once that module is created. */
    lateinit var builtInsModule: ModuleDescriptor

    /** The built-in class of the primitive type (kotlin.Int for INT...). */
    fun getTypeFor(type: PrimitiveType): ClassDescriptor =
        checkNotNull(lookup(FqName("kotlin." + type.typeName))) { "Built-in class kotlin.${type.typeName} is not found" }

    /** The type of the primitive's class (kotlin.Int for INT...), or null when it is not built in. */
    fun getPrimitiveKotlinType(type: PrimitiveType): SimpleType? = lookup(FqName("kotlin." + type.typeName))?.defaultType

    companion object {
        /** Built-ins that know no classes: those of the module error types belong to. */
        @JvmField
        val EMPTY = KotlinBuiltIns(emptyMap())
    }
}
