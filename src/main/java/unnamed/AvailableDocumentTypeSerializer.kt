/*
 * Reads and writes an AvailableDocumentType as a ten-field structure. The descriptor fixes each
 * field's index; deserialize collects values by index into a slot array and fails when any slot
 * stays empty, and serialize writes the fields back in index order. Fields 2 and 7 to 9 are lists
 * and use the shared list serializers, and the rest are strings.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of one offered document type,
 * com.zenratro.communication.endpoints.availabletypes.AvailableDocumentType: every field is required.
 */
object AvailableDocumentTypeSerializer : KSerializer<AvailableDocumentType> {
    /**
     * These serializers are shared, and their descriptors also describe the list fields in the
     * descriptor below.
     */
    private val strings = ListSerializer(String.serializer())
    private val versions = ListSerializer(Int.serializer())

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.zenratro.communication.endpoints.availabletypes.AvailableDocumentType") {
            element<String>("id")
            element<String>("type")
            element("version", versions.descriptor)
            element<String>("country")
            element<String>("description")
            element<String>("shortDescription")
            element<String>("size")
            element("geographicalArea", strings.descriptor)
            element("groupId", strings.descriptor)
            element("requiredDocumentSides", strings.descriptor)
        }

    override fun deserialize(decoder: Decoder): AvailableDocumentType = decoder.decodeStructure(descriptor) {
        // One slot per descriptor index; null marks a field not yet read, and a key seen twice
        // keeps its last value.
        val values = arrayOfNulls<Any>(10)
        while (true) {
            // decodeElementIndex maps each key to its descriptor index, and DECODE_DONE ends the
            // loop once the structure has been read.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                2 -> values[index] = decodeSerializableElement(descriptor, index, versions)
                7, 8, 9 -> values[index] = decodeSerializableElement(descriptor, index, strings)
                else -> values[index] = decodeStringElement(descriptor, index)
            }
        }
        // Example: input without "size" and "groupId" leaves slots 6 and 8 null, so missing is
        // [size, groupId] and the exception names both.
        val missing = (0 until 10).filter { values[it] == null }.map { descriptor.getElementName(it) }
        if (missing.isNotEmpty()) throw SerializationException("Fields $missing are required for type with serial name '${descriptor.serialName}'")
        // The constructor's parameter order differs from the descriptor's: country (slot 3) comes
        // first, id (slot 0) seventh and versions (slot 2) last, so each argument is picked by its
        // slot index.
        AvailableDocumentType(
            values[3] as String, values[5] as String, values[6] as String, values[8] as List<*>, values[9] as List<*>,
            values[4] as String, values[0] as String, values[1] as String, values[7] as List<*>, values[2] as List<*>
        )
    }

    override fun serialize(encoder: Encoder, value: AvailableDocumentType) = encoder.encodeStructure(descriptor) {
        // Each index must match the descriptor, because the element name at that index is the key
        // written: documentId goes out as "id".
        encodeStringElement(descriptor, 0, value.documentId)
        encodeStringElement(descriptor, 1, value.documentType)
        @Suppress("UNCHECKED_CAST")
        encodeSerializableElement(descriptor, 2, versions, value.versions as List<Int>)
        encodeStringElement(descriptor, 3, value.country)
        encodeStringElement(descriptor, 4, value.description)
        encodeStringElement(descriptor, 5, value.shortDescription)
        encodeStringElement(descriptor, 6, value.size)
        @Suppress("UNCHECKED_CAST")
        encodeSerializableElement(descriptor, 7, strings, value.geographicalAreas as List<String>)
        @Suppress("UNCHECKED_CAST")
        encodeSerializableElement(descriptor, 8, strings, value.groupIds as List<String>)
        @Suppress("UNCHECKED_CAST")
        encodeSerializableElement(descriptor, 9, strings, value.requiredDocumentSides as List<String>)
    }
}
