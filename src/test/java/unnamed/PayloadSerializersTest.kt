/*
 * Decodes and encodes hand-written JSON with the payload serializer objects, then compares the
 * fields and the exact output text. All three tests share one Json instance. They cover a key
 * whose wire name differs from the property, a key that is absent, a required field, and a fixed
 * value added on encoding.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The backend payload serializers map JSON keys to the right fields, both ways. */
class PayloadSerializersTest {
    /**
     * Unknown keys in the input are skipped when decoding instead of failing. This setting does
     * not change what encoding writes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun contextualDataKeepsItsWireNames() {
        val text = """{"IP":"10.0.0.2","username_zenratro":"ana","wifiSSID":"home"}"""
        val data = json.decodeFromString(ContextualDataSerializer.INSTANCE, text) as ContextualData
        assertEquals("10.0.0.2", data.IP)
        // The username arrives under a wire key that differs from the property name
        // serviceUsername.
        assertEquals("ana", data.serviceUsername)
        assertEquals("home", data.wifiSSID)
        assertNull(data.OSName)
        // The re-encoded text must match the input exactly. So the absent OSName, which decoded to
        // null, must be left out, and the three keys must come out in the input's order.
        assertEquals(text, json.encodeToString(ContextualDataSerializer.INSTANCE, data))
    }

    @Test
    fun ocrNodeNeedsAllThreeFields() {
        val node = json.decodeFromString(OcrNodeSerializer.INSTANCE, """{"fieldName":"surname","name":"Surname","text":"GARCIA"}""") as OcrNodeData
        assertEquals("surname", node.fieldName)
        assertEquals("Surname", node.name)
        assertEquals("GARCIA", node.text)
        try {
            json.decodeFromString(OcrNodeSerializer.INSTANCE, """{"fieldName":"surname","name":"Surname"}""")
            throw AssertionError("a node without text was accepted")
        } catch (expected: MissingFieldException) {
            // Only text is reported missing, because the other two fields are present.
            assertEquals(listOf("text"), expected.missingFields)
        }
    }

    @Test
    fun nfcFileIsSentAsFaceWithItsContent() {
        // NfcFile is built from its content alone, and the fileName value face is expected in the
        // output anyway.
        assertEquals("""{"fileName":"face","content":"QUJD"}""", json.encodeToString(NfcFileSerializer.INSTANCE, NfcFile("QUJD")))
    }
}
