/*
 * Holds stateless helpers for three areas: wrapping sockets and input streams as okio sources and
 * sinks with timeouts, finding kotlinx.serialization serializers for types and their arguments,
 * and inspecting or rewriting Kotlin types through projections, approximations, type variables and
 * upper bounds. createSerializerForClass expects one serializer per type argument, in order, which
 * is the shape serializersForTypes returns. The type helpers recurse through arguments and upper
 * bounds, and visited or result sets stop repeated descent. mergeContexts and
 * findNearestSerializer work on coroutine contexts and continuation frames.
 */
@file:JvmName("SerializationUtilsKt")

package unnamed

import java.io.InputStream
import java.net.Socket
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.modules.SerializersModule
import okio.AsyncTimeout
import okio.Sink
import okio.Source
import okio.Timeout

/**
 * The same SocketAsyncTimeout instance goes into the stream wrapper and does the outer
 * AsyncTimeout.source wrapping, so reads are timed against the socket's timeout.
 */
internal fun Socket.streamSource(): Source {
    val timeout: AsyncTimeout = SocketAsyncTimeout(this)
    return timeout.source(InputStreamSource(getInputStream(), timeout))
}

/**
 * Builds a separate SocketAsyncTimeout from the one streamSource creates, so reads and writes on
 * one socket are timed independently.
 */
internal fun Socket.streamSink(): Sink {
    val timeout: AsyncTimeout = SocketAsyncTimeout(this)
    return timeout.sink(OutputStreamSink(getOutputStream(), timeout))
}

/**
 * A fresh okio Timeout has no deadline, so reads wait until a caller sets one.
 */
internal fun InputStream.toSource(): InputStreamSource =
    InputStreamSource(this, Timeout())

/**
 * Always throws. With a serial name the message names the unregistered subclass; with null it
 * reports that the class discriminator was missing.
 */
internal fun throwSubtypeNotFound(serialName: String?, baseClass: KClass<*>) {
    val scope = "in the polymorphic scope of '${baseClass.simpleName}'"
    throw SerializationException(
        serialName?.let {
            "Serializer for subclass '$it' is not found $scope.\n" +
                "Check if class with serial name '$it' exists and serializer is registered in a corresponding SerializersModule.\n" +
                "To be registered automatically, class '$it' has to be '@Serializable', and the base class '${baseClass.simpleName}'" +
                " has to be sealed and '@Serializable'."
        }
            ?: "Class discriminator was missing and no default serializers were registered $scope."
    )
}

/**
 * Returns null unless the continuation is a CallFrame and the context holds a
 * ThreadLocalScopeMarker.
 */
internal fun findNearestSerializer(continuation: Continuation<*>, context: CoroutineContext, value: Any?): ThreadLocalScope? {
    if (continuation !is CallFrame) return null
    var capturedValue: ThreadLocalScope? = null
    if (context[ThreadLocalScopeMarker] != null) {
        // Only parent frames are tested as ThreadLocalScope, never the continuation itself.
        var frame: CallFrame = continuation
        // Walk up the caller frames until a scope marker is reached
        while (frame !is CoroutineScopeMarker) {
            frame = frame.parent ?: break
            if (frame is ThreadLocalScope) {
                capturedValue = frame
                break
            }
        }
        capturedValue?.setLocal(context, value)
        return capturedValue
    }
    return capturedValue
}

internal fun approximateCapturedTypes(approximation: TypeApproximation): TypeApproximation {
    // Pairs projections with parameters by position; zip drops any extras if the two lists differ
    // in length. Each result is marked with true.
    if (approximation is ParameterizedApproximation) {
        val projections = approximation.projections.zip(approximation.parameters)
            .map { (projection, parameter) -> projection.projectIfNeeded(parameter) }
            .toTypedArray()
        return ParameterizedApproximation(approximation.parameters, projections, true)
    }
    return ApproximationWrapper(approximation, true)
}

internal fun newDefaultInstance(): CompletableJob {
    return Job(null)
}

internal fun KotlinType.toTypeProjection(): TypeProjectionImpl {
    return TypeProjectionImpl(this)
}

internal fun Sink.toBufferedSink(): BufferedSinkImpl {
    return BufferedSinkImpl(this)
}

internal fun Source.toBufferedSource(): BufferedSourceImpl {
    return BufferedSourceImpl(this)
}

/**
 * Returns null once a constructor repeats. The set is shared across the whole recursion, which
 * cuts cycles through type-parameter bounds.
 */
internal fun approximateWithVisited(type: TypeKey, visited: HashSet<TypeConstructor>): TypeKey? {
    val context: TypeSystemContext = TypeSystemContext
    val typeConstructor: TypeConstructor = context.typeConstructor(type)
    if (!visited.add(typeConstructor)) return null
    val typeParameter = context.typeParameterOf(typeConstructor)
    val approximated: TypeKey
    // A type parameter is approximated through its upper bound.
    if (typeParameter != null) {
        val upperBound = context.upperBoundOf(typeParameter)
        approximated = approximateWithVisited(upperBound, visited) ?: return null

        // The bound counts as nullable if its constructor is nullable or it is a flexible resolved
        // type.
        val upperBoundIsNullable: Boolean = context.isNullableConstructor(context.typeConstructor(upperBound)) ||
            upperBound is ResolvedType && context.isFlexible(upperBound)
        if (approximated is ResolvedType && context.isFlexible(approximated) && context.isNothingType(type) && upperBoundIsNullable) {
            return context.makeDefinitelyNotNull(upperBound)
        }
        // A Nothing approximation, or an input that is not nullable, is kept as is; the rest are
        // made definitely-not-null at the end.
        if (context.isNothingType(approximated) || !context.isNullableType(type)) return approximated
    } else {
        // Types with a non-nullable constructor need no approximation and come back unchanged.
        if (!context.isNullableConstructor(typeConstructor)) return type
        val base = context.getSubstitutedBase(type) ?: return null
        approximated = approximateWithVisited(base, visited) ?: return null

        // Only Nothing-typed inputs go on. When the base approximates to Nothing or to a flexible
        // type, the original type is kept.
        if (!context.isNothingType(type)) return approximated
        if (context.isNothingType(approximated) || approximated is ResolvedType && context.isFlexible(approximated)) return type
    }
    return context.makeDefinitelyNotNull(approximated)
}

/**
 * Returns true if this type's constructor, or that of any non-star argument at any depth, equals
 * typeConstructor. Arguments are matched to declared parameters by index and skipped when that
 * parameter is in excluded; arguments with no matching parameter are still checked.
 */
internal fun KotlinType.dependsOnType(
    typeConstructor: TypeConstructor,
    excluded: Set<NamedDescriptor>?
): Boolean {
    if (constructor == typeConstructor) return true
    val descriptor = constructor.declarationDescriptor as? DeprecatableDescriptor
    val typeParameters = descriptor?.parameters
    arguments.withIndex().forEach { (i, argument) ->
        val parameter = typeParameters?.getOrNull(i)
        if (parameter != null && excluded != null && parameter in excluded) return@forEach
        if (!argument.isStarProjection && argument.type.dependsOnType(typeConstructor, excluded)) return true
    }
    return false
}

/**
 * Invariant projections, and calls with no parameter, return the receiver itself. When the
 * use-site kind repeats the parameter's declared variance, a star becomes a lazily computed type
 * and any other projection keeps just its type. Any other variance is wrapped together with a
 * holder of the original projection.
 */
internal fun TypeProjection.projectIfNeeded(typeParameter: NamedDescriptor?): TypeProjection {
    if (typeParameter != null && projectionKind != Variance.INVARIANT) {
        if (typeParameter.variance == projectionKind) {
            return if (isStarProjection) {
                TypeProjectionImpl(LazyType(LockBasedStorage.NO_LOCKS, LazyTypeFactory(22, this@projectIfNeeded)))
            } else {
                TypeProjectionImpl(type)
            }
        }
        return TypeProjectionImpl(
            ProjectionWrapper(this@projectIfNeeded, ProjectionHolder(this@projectIfNeeded), false, TypeAttributes.Empty)
        )
    } else {
        return this@projectIfNeeded
    }
}

internal fun createProjectedType(type: KotlinType, variance: Variance, typeParameter: NamedDescriptor?): TypeProjectionImpl {
    // For example, `out` on an `out` parameter becomes INVARIANT, `in` on it stays `in`, and a
    // null parameter keeps the given variance.
    val projectionKind = if (typeParameter?.variance == variance) Variance.INVARIANT else variance
    return TypeProjectionImpl(type, projectionKind)
}

/**
 * Adds type-parameter descriptors reached through arguments to result, keeping discovery order.
 * Arguments are skipped when excluded, star-projected, already collected, or sharing baseType's
 * constructor, which stops repeated or self-referential descent.
 */
internal fun KotlinType.collectTypeVariables(
    baseType: SimpleType,
    result: LinkedHashSet<ClassifierDescriptor>,
    excluded: Set<NamedDescriptor>?
) {
    val descriptor = this@collectTypeVariables.constructor.declarationDescriptor
    if (descriptor is NamedDescriptor) {
        // A parameter whose constructor is baseType's is not added; its upper bounds are searched
        // instead.
        if (constructor != baseType.constructor) {
            result.add(descriptor)
        } else {
            descriptor.upperBounds.forEach { it.collectTypeVariables(baseType, result, excluded) }
        }
        return
    }
    val scope = constructor.declarationDescriptor as? DeprecatableDescriptor
    val parameters = scope?.parameters
    arguments.forEachIndexed { i, argument ->
        val parameter = parameters?.getOrNull(i)
        if (parameter != null && excluded != null && excluded.contains(parameter)) return@forEachIndexed
        if (!argument.isStarProjection && argument.type.constructor.declarationDescriptor !in result
            && argument.type.constructor != baseType.constructor
        ) argument.type.collectTypeVariables(baseType, result, excluded)
    }
}

/**
 * Right-hand elements of CoroutineContext.plus replace left ones with the same key, so acceptor
 * elements win clashes in every branch.
 */
internal fun CoroutineContext.mergeContexts(
    acceptor: CoroutineContext,
    isNewCoroutine: Boolean
): CoroutineContext {
    val hasElementsLeft = fold(false, ContextFoldOperation.ANY_COPYABLE)
    val hasElementsRight = acceptor.fold(false, ContextFoldOperation.ANY_COPYABLE)
    // Neither side has an element the ANY_COPYABLE fold picks out, so plain plus suffices.
    if (!hasElementsLeft && !hasElementsRight) return this + acceptor
    // Holds the part of the acceptor that the fold below has not consumed yet
    val leftover = AwaitRequest()
    leftover.value = acceptor
    // CopyingContextFold shares leftover with this fold and may consume parts of the acceptor
    // while copying this context.
    val folded = fold<CoroutineContext>(EmptyCoroutineContext, CopyingContextFold(leftover, isNewCoroutine, 2))
    // Only an acceptor that had matching elements gets its remainder folded again with
    // COPY_LEFTOVER.
    if (hasElementsRight) {
        leftover.value = (leftover.value as CoroutineContext).fold<CoroutineContext>(
            EmptyCoroutineContext,
            ContextFoldOperation.COPY_LEFTOVER
        )
    }
    return folded + leftover.value as CoroutineContext
}

internal val KotlinType.builtIns: KotlinBuiltIns
    get() = constructor.builtIns

internal val NamedDescriptor.firstUpperBound: KotlinType
    get() {
        upperBounds.isEmpty() // result is not used
        // Prefers the first bound declared by a class that is neither an interface nor an
        // annotation class. Otherwise it takes the first bound, and first() throws
        // NoSuchElementException when there are no bounds.
        return upperBounds.firstOrNull { (it.constructor.declarationDescriptor as? ClassDescriptor)?.let { scope ->
            scope.kind != ClassKind.INTERFACE && scope.kind != ClassKind.ANNOTATION_CLASS
        } == true } ?: upperBounds.first()
    }

internal fun NamedDescriptor.hasUpperBoundOfType(
    typeConstructor: TypeConstructor? = null,
    excluded: Set<NamedDescriptor>? = null,
): Boolean {
    // True for a bound that refers back to this parameter, such as T : Comparable<T>, whose
    // argument T has this parameter's constructor. When typeConstructor is given, that bound's
    // constructor must also equal it.
    return upperBounds.any {
        it.dependsOnType(defaultType.constructor, excluded) && (typeConstructor == null || it.constructor == typeConstructor)
    }
}

internal fun isSocketNameFailure(e: AssertionError): Boolean {
    // Needs both a cause and a message containing the phrase; a null message gives false.
    return (e.cause != null && e.message?.contains("getsockname failed") ?: false)
}

internal infix fun KotlinType.isSubtypeOf(other: KotlinType): Boolean {
    return TypeChecker.DEFAULT.isSubtypeOf(this, other)
}

internal fun KotlinType.asNotNullType(): UnwrappedType {
    return TypeNullability.withNullability(this, true)
}

internal fun createSerializerForClass(
    kClass: KClass<Any>,
    list: ArrayList<KSerializer<Any?>>,
    elementClassifier: () -> KClassifier?
): KSerializer<Any?>? {
    var serializer: KSerializer<Any?>? = null
    // Comparisons are exact KClass equality, so subclasses not listed fall through to the generic
    // serializer. The chosen branch reads up to three entries of list, and indexing throws if list
    // is shorter.
    if (kClass == Collection::class || kClass == List::class || kClass == MutableList::class || kClass == ArrayList::class) {
        serializer = CollectionSerializer(list[0], 0)
    } else if (kClass == HashSet::class) {
        serializer = CollectionSerializer(list[0], 1)
    } else if (kClass == Set::class || kClass == MutableSet::class || kClass == LinkedHashSet::class) {
        serializer = CollectionSerializer(list[0], 2)
    } else if (kClass == HashMap::class) {
        serializer = MapSerializer(list[0], list[1], 0)
    } else if (kClass == Map::class || kClass == MutableMap::class || kClass == LinkedHashMap::class) {
        serializer = MapSerializer(list[0], list[1], 1)
    } else if (kClass == Map.Entry::class) {
        serializer = EntrySerializer(list[0], list[1], 0)
    } else if (kClass == Pair::class) {
        serializer = EntrySerializer(list[0], list[1], 1)
    } else if (kClass == Triple::class) {
        serializer = TripleSerializer(list[0], list[1], list[2])
    } else if (kClass.java.isArray) {
        // Only array classes reach this branch; the element class comes from elementClassifier,
        // not from list.
        @Suppress("UNCHECKED_CAST")
        val elementClass = elementClassifier() as KClass<Any>
        serializer = ArraySerializer(elementClass, list[0])
    }
    return serializer ?: createGenericSerializer(kClass, *list.toTypedArray())
}

internal fun addToList(accumulator: Any?, element: Any?): Any? {
    // Grows lazily: null plus a gives a; a plus b gives a new list [a, b]; [a, b] plus c appends
    // to give [a, b, c].
    var result: Any? = accumulator
    if (result == null) {
        result = element
    } else if (result is ArrayList<*>) {
        @Suppress("UNCHECKED_CAST")
        (result as ArrayList<Any?>).add(element)
    } else {
        val list = ArrayList<Any?>(4)
        list.add(result)
        list.add(element)
        result = list
    }
    return result
}

internal fun KotlinType.substituteArguments(
    newAnnotations: Annotations
): KotlinType {
    // Returns the receiver unchanged when both the old and the new annotations are empty.
    if (annotations.isEmpty() && newAnnotations.isEmpty()) return this
    return unwrap().replaceAttributes(TypeAttributesUtils.replaceAnnotations(attributes, newAnnotations))
}

internal fun KotlinType.expandAbbreviatedType(): UnwrappedType {
    // Types that have generic parameters and a declaration get their arguments replaced with
    // projections built from the constructor's own parameters, handling both bounds of a flexible
    // type separately. Other types pass through, and the unwrapped type is recorded as the origin
    // of the result.
    val unwrapped = unwrap()
    val replaced: UnwrappedType = when (unwrapped) {
        is FlexibleType -> {
            var lower = unwrapped.lowerBound
            if (lower.constructor.parameters.isNotEmpty() && lower.constructor.declarationDescriptor != null) {
                lower = TypeReplacement.replace(lower, lower.constructor.parameters.map { TypeProjectionImpl(it) })
            }
            var upper = unwrapped.upperBound
            if (upper.constructor.parameters.isNotEmpty() && upper.constructor.declarationDescriptor != null) {
                upper = TypeReplacement.replace(upper, upper.constructor.parameters.map { TypeProjectionImpl(it) })
            }
            FlexibleTypes.create(lower, upper)
        }
        is SimpleType -> {
            if (unwrapped.constructor.parameters.isNotEmpty() && unwrapped.constructor.declarationDescriptor != null) {
                TypeReplacement.replace(unwrapped, unwrapped.constructor.parameters.map { TypeProjectionImpl(it) })
            } else {
                unwrapped
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
    return replaced.replaceOrigin(unwrapped)
}

internal fun SerializersModule.serializerOrFail(
    type: KType
): KSerializer<Any?> =
    SerializerLookup.findSerializer(this, type, true) ?:
        type.classOf().let { kClass ->
            throw SerializationException(
                    "Serializer for class '${kClass.simpleName ?: "<local class name not available>"}' is not found.\n" +
                            "Please ensure that class is marked as '@Serializable' and that the serialization compiler " +
                            "plugin is applied.\n"
        )
    }

internal fun SerializersModule.serializersForTypes(
    typeArguments: List<KType>,
    failOnMissingSerializer: Boolean
): ArrayList<KSerializer<Any?>>? {
    // In this branch the first argument with no serializer makes the whole result null through a
    // non-local return from the lambda. With the flag set, serializerOrFail throws instead.
    // Results keep argument order.
    if (!failOnMissingSerializer) {
        return typeArguments.mapTo(ArrayList(typeArguments.size)) { type ->
            SerializerLookup.findSerializer(this, type, false) ?: return null
        }
    }

    return typeArguments.mapTo(ArrayList(typeArguments.size)) { type -> serializerOrFail(type) }
}
