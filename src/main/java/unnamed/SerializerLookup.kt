package unnamed

import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializerOrNull

/**
 * Finds the serializer for a type: the class's own (or a built-in collection one) with
 * serializers for its type arguments, else the module's contextual one; nullable when the type is.
 */
object SerializerLookup {

    /**
     * Null when none is found. With failOnMissingTypeArgSerializer, a type argument without a
     * serializer throws instead of giving null.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    fun findSerializer(module: SerializersModule, type: KType, failOnMissingTypeArgSerializer: Boolean): KSerializer<Any?>? {
        val rootClass = type.classOf()
        val typeArguments = type.arguments.map {
            requireNotNull(it.type) { "Star projections in type arguments are not allowed, but had $type" }
        }
        val serializer: KSerializer<Any?>? = if (typeArguments.isEmpty()) {
            (rootClass.serializerOrNull() ?: module.getContextual(rootClass)) as KSerializer<Any?>?
        } else {
            val serializers = module.serializersForTypes(typeArguments, failOnMissingTypeArgSerializer) ?: return null
            createSerializerForClass(rootClass, serializers) { typeArguments[0].classifier }
                ?: module.getContextual(rootClass, serializers) as KSerializer<Any?>?
        }
        if (serializer != null && type.isMarkedNullable) {
            return (serializer as KSerializer<Any>).nullable as KSerializer<Any?>
        }
        return serializer
    }
}
