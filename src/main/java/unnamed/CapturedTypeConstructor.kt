/*
 * Models the type constructor of a captured type projection. It is never denotable and has no
 * descriptor or parameters. Its supertypes come from a lazily computed list. refine wraps the
 * refined projection in a new constructor whose original points back at this one's root. That
 * makes equals and hashCode treat the refinements of one constructor as the same constructor.
 */
package unnamed

class CapturedTypeConstructor(
    val typeProjection: TypeProjection,

    var supertypeFactory: (() -> List<CachedEntity>)? = null,

    val original: CapturedTypeConstructor? = null,

    val typeParameter: NamedDescriptor? = null

) : TypeConstructor {

    /**
     * PUBLICATION mode lets racing threads each run the initializer, but every reader sees the
     * first stored value.
     */
    @JvmField
    val supertypesLazy = lazy(LazyThreadSafetyMode.PUBLICATION, DispatchLambda(4, this))

    /**
     * A null lazy result becomes an empty collection.
     */
    override val supertypes: Collection<CachedEntity>
        get() = (supertypesLazy.value as List<CachedEntity>?) ?: emptyList()

    fun refine(kotlinTypeRefiner: ResultMapper): CapturedTypeConstructor {

        val hl = typeProjection.refine(kotlinTypeRefiner)

        // The refined copy gets a supertype factory only when this constructor has one.
        val tl = if(supertypeFactory != null) {
            @Suppress("UNCHECKED_CAST")
            (SwitchLambda(this, 29, kotlinTypeRefiner) as () -> List<CachedEntity>)
        } else {
            null
        }

        // The copy points at this constructor's original when one is set, not at this instance.
        val xb =original ?: this
        return CapturedTypeConstructor(hl, tl, xb, typeParameter)
    }

    override fun isDenotable(): Boolean {
        return false
    }

    override val declarationDescriptor: ClassifierDescriptor?
        get() = null

    override val parameters: List<NamedDescriptor>
        get() = emptyList()

    override val builtIns: KotlinBuiltIns
        get() = builtInsOf(typeProjection.type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check is an exact class match, so a subclass instance never compares equal.
        if (other?.javaClass != CapturedTypeConstructor::class.java) return false

        val otherCtt = other as CapturedTypeConstructor
        val xb = original ?: this

        val capturedConstructor = otherCtt.original ?: otherCtt
        // Two constructors are equal when their roots are the same instance, for example two
        // refinements of one constructor.
        return xb === capturedConstructor
    }

    override fun hashCode(): Int {
        // A refined copy hashes as its original does, matching equals.
        return original?.hashCode() ?: super.hashCode()
    }

    override fun toString(): String {
        return "CapturedType($typeProjection)"
    }
}
