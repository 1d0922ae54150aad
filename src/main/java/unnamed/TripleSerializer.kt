/*
 * Serializes a Triple by passing the descriptor, encoding and decoding to the library's built-in
 * Triple serializer. That serializer is made from the three element serializers and exposed as an
 * untyped KSerializer of Any?.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer of a Triple.
 */
@Suppress("UNCHECKED_CAST")
class TripleSerializer(
    @JvmField val first: KSerializer<Any?>,
    @JvmField val second: KSerializer<Any?>,
    @JvmField val third: KSerializer<Any?>
) : KSerializer<Any?> {
    /**
     * Built once per instance, so every call shares one delegate and one descriptor.
     */
    private val delegate: KSerializer<Any?> =
        kotlinx.serialization.builtins.TripleSerializer(first, second, third) as KSerializer<Any?>

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: Any?) = delegate.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): Any? = delegate.deserialize(decoder)
}
