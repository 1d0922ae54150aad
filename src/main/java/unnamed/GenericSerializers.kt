/*
 * Resolves a serializer at runtime from a KType. classOf reduces the type to its KClass and
 * rejects type parameters. createGenericSerializer then finds the class's serializer; for a
 * generic class it calls the companion's serializer factory by reflection, with one KSerializer
 * per type argument.
 */
package unnamed

import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull

/**
 * The class a type's classifier names.
 */
@Suppress("UNCHECKED_CAST")
internal fun KType.classOf(): KClass<Any> = when (val t = classifier) {
    is KClass<*> -> t as KClass<Any>
    is KTypeParameter -> throw IllegalArgumentException(
        "Captured type parameter $t from generic non-reified function. Such functionality cannot be supported because $t is erased."
    )
    else -> throw IllegalArgumentException("Only KClass supported as classifier, got $t")
}

/**
 * The @Serializable class's own serializer: for a generic class, its companion's
 * serializer(...) given one serializer per type argument; null if it has none.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class)
internal fun createGenericSerializer(kClass: KClass<Any>, vararg typeArgumentSerializers: KSerializer<Any?>): KSerializer<Any?>? {
    // Without type arguments the library's own lookup is enough, and no factory is needed.
    if (typeArgumentSerializers.isEmpty()) return kClass.serializerOrNull() as KSerializer<Any?>?
    val companion = kClass.java.declaredFields
        .firstOrNull { it.name == "Companion" && Modifier.isStatic(it.modifiers) }
        ?.also { it.isAccessible = true }
        ?.get(null) ?: return null
    // Matching by parameter count and type picks, for a class with two type parameters,
    // serializer(KSerializer, KSerializer).
    val factory = companion.javaClass.methods.firstOrNull { method ->
        method.name == "serializer" && method.parameterTypes.size == typeArgumentSerializers.size &&
            method.parameterTypes.all { it == KSerializer::class.java }
    } ?: return null
    // A result that is not a KSerializer gives null rather than a cast failure.
    return factory.invoke(companion, *typeArgumentSerializers) as? KSerializer<Any?>
}
