/*
 * Checks helper functions used around serialization and coroutines, each with one direct call and
 * its expected result. Serializer lookup starts from a kotlin.reflect type on an empty module, so
 * the map and list serializers come only from the type arguments. The other tests check merging of
 * coroutine contexts, a freshly made root job, and how addToList grows from nothing to a shared
 * mutable list.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** Serializer lookup by type (as NfcUploadCoroutine uses it), context merging, root job, list accumulation. */
class SerializationUtilsTest {

    @Test
    fun serializerOrFailFindsMapAndListSerializers() {
        val module = EmptySerializersModule()
        val mapSerializer = module.serializerOrFail(typeOf<Map<String, String>>())
        assertEquals("""{"a":"b"}""", Json.encodeToString(mapSerializer, mapOf("a" to "b")))

        // The list serializer is found from the PersonFace type argument alone, and the encoded
        // form nests each face's region under r.
        val listSerializer = module.serializerOrFail(typeOf<List<PersonFace>>())
        val faces = listOf(PersonFace(1, FaceImage(1.0, 2.0, 3.0, 4.0)))
        val json = Json.encodeToString(listSerializer, faces)
        assertEquals("""[{"r":{"x":1.0,"y":2.0,"w":3.0,"h":4.0}}]""", json)
        assertEquals(faces, Json.decodeFromString(listSerializer, json))
    }

    @Test
    fun serializerOrFailNamesAClassWithoutSerializer() {
        try {
            EmptySerializersModule().serializerOrFail(typeOf<Thread>())
            fail()
        } catch (e: SerializationException) {
            // The error names the class by its simple name, Thread.
            assertTrue(e.message!!.contains("Serializer for class 'Thread' is not found"))
        }
    }

    @Test
    fun mergeWithoutCopyableElementsIsAPlainSum() {
        // Merging Dispatchers.IO into an empty context is expected to return the very same IO
        // instance, which is why assertSame is used.
        assertSame(Dispatchers.IO, EmptyCoroutineContext.mergeContexts(Dispatchers.IO, true))
    }

    @Test
    fun defaultInstanceIsAnActiveRootJob() {
        // The job is already active right after creation, with no start call.
        assertTrue(newDefaultInstance().isActive)
    }

    @Test
    fun addToListKeepsOneBareThenBuildsAList() {
        // From null, one element is kept bare. Adding a second wraps both in a list, and further
        // adds grow that same list in place, as the final check on two shows.
        assertEquals("a", addToList(null, "a"))
        val two = addToList("a", "b")
        assertEquals(listOf("a", "b"), two)
        assertSame(two, addToList(two, "c"))
        assertEquals(listOf("a", "b", "c"), two)
    }
}
