/*
 * Wraps either the map-entry serializer or the pair serializer of the two element serializers,
 * chosen once from kind, and passes descriptor, serialize and deserialize straight to it.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer of two values: kind 0 a Map.Entry, 1 a Pair.
 */
@Suppress("UNCHECKED_CAST")
class EntrySerializer(first: KSerializer<Any?>, second: KSerializer<Any?>, kind: Int) : KSerializer<Any?> {
    /**
     * Any kind other than 0 picks the Pair serializer, not only 1.
     */
    private val delegate: KSerializer<Any?> =
        (if (kind == 0) MapEntrySerializer(first, second) else PairSerializer(first, second)) as KSerializer<Any?>

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: Any?) = delegate.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): Any? = delegate.deserialize(decoder)
}
