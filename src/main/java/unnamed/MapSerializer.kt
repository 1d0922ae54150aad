/*
 * Wraps the built-in kotlinx map serializer: encoding and the descriptor pass straight through,
 * and only decoding depends on kind.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer of a map from key to value: kind 0 a HashMap, 1 a LinkedHashMap.
 */
@Suppress("UNCHECKED_CAST")
class MapSerializer(key: KSerializer<Any?>, value: KSerializer<Any?>, private val kind: Int) : KSerializer<Any?> {
    private val delegate: KSerializer<Any?> =
        kotlinx.serialization.builtins.MapSerializer(key, value) as KSerializer<Any?>

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: Any?) = delegate.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): Any? {
        val decoded = delegate.deserialize(decoder)
        // Kind 0 copies the decoded entries into a new HashMap. Any other kind returns the
        // delegate's map unchanged.
        return if (kind == 0) HashMap(decoded as Map<Any?, Any?>) else decoded
    }
}
