/*
 * Wraps the library's array serializer for elementClass and element as an untyped
 * KSerializer<Any?>, forwarding the descriptor, encoding and decoding to it unchanged.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer of an array whose elements are of elementClass.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class)
class ArraySerializer(elementClass: KClass<Any>, element: KSerializer<Any?>) : KSerializer<Any?> {
    /**
     * The cast drops the array's element type so the wrapper can stand where a KSerializer<Any?>
     * is needed; values given to serialize must still be arrays of that element type.
     */
    private val delegate: KSerializer<Any?> =
        kotlinx.serialization.builtins.ArraySerializer(elementClass, element) as KSerializer<Any?>

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: Any?) = delegate.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): Any? = delegate.deserialize(decoder)
}
