package unnamed

/**
 * A class that the reflection code makes itself (Cloneable, or a class that is not found): its owner,
 * name, modality, kind and supertypes; initialize gives it its scope and constructors before use.
 */
class SyntheticClass(
    private val owner: Expression?,
    private val name: Identifier,
    @JvmField val modality: Modality,
    override val kind: ClassKind,
    private val supertypes: Collection<KotlinType>,
    @JvmField val storage: StorageManager
) : ClassDescriptor, DeclarationNode {

    var scope: SyntheticScope? = null
        private set
    var constructors: Set<*> = emptySet<Any>()
        private set
    var primaryConstructor: Any? = null
        private set

    fun initialize(scope: SyntheticScope, constructors: Set<*>, primaryConstructor: Any?) {
        this.scope = scope
        this.constructors = constructors
        this.primaryConstructor = primaryConstructor
    }

    private val typeConstructor = object : TypeConstructor {
        override val declarationDescriptor: ClassifierDescriptor get() = this@SyntheticClass
        override val parameters: List<NamedDescriptor> get() = emptyList()
        override val builtIns: KotlinBuiltIns
            get() = supertypes.firstOrNull()?.constructor?.builtIns ?: KotlinBuiltIns.EMPTY
        override val supertypes: Collection<KotlinType> get() = this@SyntheticClass.supertypes
        override fun isDenotable(): Boolean = true
        override fun toString(): String = name.asString()
    }

    override val defaultType: SimpleType by lazy(LazyThreadSafetyMode.PUBLICATION) {
        SimpleTypeImpl(typeConstructor, emptyList(), false, TypeAttributes.Empty, MemberScopes.EMPTY)
    }

    /** The visitor has no member for synthetic classes: the data goes through unchanged. */
    override fun transform(visitor: ExpressionVisitor, data: Any?): Any? = data

    override fun getName(): Identifier = name

    override fun copy(): Expression = this

    override fun simplify(): Expression = this

    override fun getContainingDeclaration(): Expression? = owner

    override fun toString(): String = "class " + name.asString()
}
