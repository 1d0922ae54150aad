/*
 * Wraps kotlinx.serialization's list or set serializer for element, chosen once by kind, and
 * converts collections on the way in and on the way out.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer of a collection of element: kind 0 a list (ArrayList), 1 a HashSet, 2 a
 * LinkedHashSet.
 */
@Suppress("UNCHECKED_CAST")
class CollectionSerializer(element: KSerializer<Any?>, private val kind: Int) : KSerializer<Any?> {
    /**
     * Kind 0 uses ListSerializer; any other kind uses SetSerializer.
     */
    private val delegate: KSerializer<Any?> =
        (if (kind == 0) ListSerializer(element) else SetSerializer(element)) as KSerializer<Any?>

    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: Any?) {
        val collection = value as Collection<Any?>
        // A collection that is not already a List (kind 0) or a Set (other kinds) is copied before
        // it is encoded.
        delegate.serialize(encoder, if (kind == 0) collection as? List<Any?> ?: collection.toList() else collection as? Set<Any?> ?: collection.toSet())
    }

    override fun deserialize(decoder: Decoder): Any? {
        val decoded = delegate.deserialize(decoder)
        // Only kind 1 copies the decoded set into a HashSet; other kinds return what was decoded.
        return if (kind == 1) HashSet(decoded as Set<Any?>) else decoded
    }
}
